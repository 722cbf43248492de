/*
 * Keeps the view holder of the app row it was made for; it declares no methods of its own beyond
 * the constructor.
 */
package app.installedapp;

import com.nordatro.expandablelayout.ExpandableLayout;

/**
 * Listener for Expandable Layout.
 */
public final class ExpandListener implements ExpandableLayout.ExpansionListener {
    public final InstalledAppAdapter.AppViewHolder viewHolder;

    public ExpandListener(InstalledAppAdapter.AppViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

}
