package app.widget.drag;

public interface MoveAdapter {
}
