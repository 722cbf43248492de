package app.widget.drag;

/**
 * Implemented by lists whose order can change by dragging.
 */
public interface MoveAdapter {
    // drop finished: persist the new order
    void onDragEnded();
}
