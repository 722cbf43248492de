/*
 * Opens or closes one app row on click and tracks the open row in the adapter's shared
 * expandedPosition, where -1 means none. The row's arrow and name stay selected while the row is
 * open.
 */
package app.installedapp;

import android.view.View;

import com.nordatro.expandablelayout.ExpandableLayout;

/**
 * Listener for click on App item.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final InstalledAppAdapter adapter;
    public final int position;
    public final InstalledAppAdapter.AppViewHolder viewHolder;

    public ExpandToggleListener(final InstalledAppAdapter adapter, final int position, final InstalledAppAdapter.AppViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // position is the row index captured when the listener was made; when it matches
        // expandedPosition, this row is the open one.
        if (position == adapter.expandedPosition) {
            viewHolder.expandArrow.setSelected(false);
            viewHolder.nameLabel.setSelected(false);
            ExpandableLayout.collapseWithDefaults(viewHolder.expandableLayout, false, 1);
            InstalledAppAdapter.collapseAll();
            adapter.expandedPosition = -1;
        } else {
            viewHolder.expandArrow.setSelected(true);
            viewHolder.nameLabel.setSelected(true);
            // Collapsing every row before expanding this one closes the previously open row
            // without closing the new one.
            InstalledAppAdapter.collapseAll();
            ExpandableLayout.expandWithDefaults(viewHolder.expandableLayout, false, 1);
            adapter.expandedPosition = position;
        }
    }
}
