/*
 * Decides what a long press on an app row does: it either starts a drag through the page's touch
 * helper or shows a toast saying apps can't be reordered while filtering. The getIsFiltering flag
 * at index 0 is checked in mode 0, and the one at index 1 in mode 1. The press is consumed in
 * every case.
 */
package app.installedapp;

import android.view.View;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.MainActivity;

import app.data.latestapps.dao.model.AppDetailsForDB;

/**
 * Long click listener that starts reordering an app unless the shown list is being filtered.
 */
public final class ReorderLongClickListener implements View.OnLongClickListener {
    public final InstalledAppAdapter adapter;
    public final InstalledAppAdapter.AppViewHolder viewHolder;
    public final AppDetailsForDB app;

    public ReorderLongClickListener(InstalledAppAdapter adapter, InstalledAppAdapter.AppViewHolder viewHolder, AppDetailsForDB app) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.app = app;
    }

    @Override
    public final boolean onLongClick(View v) {
        PagerScrollListener pageListener = InstalledAppAdapter.getPageListener(adapter);
        // In mode 0 with its flag clear, the drag starts at once; in mode 0 while filtering,
        // control falls through to the toast below.
        if (pageListener.fragment.filterMode == 0) {
            if (!MainActivity.getIsFiltering().get(0)) {
                InstalledAppPage.getTouchHelper(pageListener.fragment).startDrag(viewHolder);
                return true;
            }
        }
        // Any mode other than 0 or 1 gets the toast, so only mode 1 reaches the check that
        // follows.
        if (pageListener.fragment.filterMode != 1) {
            Toast.makeText(pageListener.fragment.requireContext(), pageListener.fragment.getString(R.string.cant_reorder_apps_while_filtering), Toast.LENGTH_SHORT).show();
            return true;
        }
        // For example, in mode 1 with index 1 true the toast shows; with it false, the drag starts
        // below.
        if (MainActivity.getIsFiltering().get(1)) {
            Toast.makeText(pageListener.fragment.requireContext(), pageListener.fragment.getString(R.string.cant_reorder_apps_while_filtering), Toast.LENGTH_SHORT).show();
            return true;
        }
        InstalledAppPage.getTouchHelper(pageListener.fragment).startDrag(viewHolder);
        return true;
    }
}
