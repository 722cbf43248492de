/*
 * Hooks that the drag callback calls on a row when it is picked up and when it is dropped.
 */
package app.widget.drag;

public interface ItemTouchViewHolder {

    void onItemClear();

    void onItemSelected();
}
