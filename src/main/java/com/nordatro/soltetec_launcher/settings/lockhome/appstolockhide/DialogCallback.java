/*
 * The callback turns a swipe on one of four dialog lists into a view-model update. onSwiped reads
 * the row's adapter position and picks the adapter that matches the dialog key. It then takes the
 * app id at that position from the adapter's shownApps and passes it, with true or false, to
 * setAppHidden or setAppLocked. Rows cannot be dragged.
 */
package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.List;

// Swiping a row of a hide / unhide / lock / unlock dialog left or right does that to the row's app.
public final class DialogCallback extends ItemTouchHelper.SimpleCallback {
    public final SettingsAppsToTalleTorActivity activity;
    public final String dialog;

    public DialogCallback(SettingsAppsToTalleTorActivity activity, String dialog) {
        // Drag flags are 0 and both swipe directions are enabled; onSwiped never reads direction,
        // so left and right do the same thing.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position must index the same list that appIdAt reads, that is, the chosen adapter's
        // shownApps.
        int position = viewHolder.getBindingAdapterPosition();
        // A dialog key other than the four below matches no case, and nothing is changed.
        switch (dialog) {
            case "DIALOG_HIDE_APPS":
                activity.getMViewModel().setAppHidden(true, appIdAt(activity.getAppsToHideAdapter().shownApps, position));
                break;
            case "DIALOG_UNHIDE_APPS":
                activity.getMViewModel().setAppHidden(false, appIdAt(activity.getAppsToUnhideAdapter().shownApps, position));
                break;
            case "DIALOG_LOCK_APPS":
                activity.getMViewModel().setAppLocked(true, appIdAt(activity.getAppsToLockAdapter().shownApps, position));
                break;
            case "DIALOG_UNLOCK_APPS":
                activity.getMViewModel().setAppLocked(false, appIdAt(activity.getAppsToUnlockAdapter().shownApps, position));
                break;
        }
    }

    private static int appIdAt(List<AppDetailsForDB> shown, int position) {
        return shown.get(position).id;
    }
}
