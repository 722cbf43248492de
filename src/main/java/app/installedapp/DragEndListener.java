/*
 * When a drag-and-drop ends, writes each app's index in the adapter's current order back as its
 * stored position. It uses the view model's favourite update when filterMode is 0 and the all-apps
 * update otherwise.
 */
package app.installedapp;

import app.data.latestapps.dao.model.AppDetailsForDB;
import app.widget.drag.MoveAdapter;
import app.common.log.DebugLog;

/**
 * Listener for end of Drag and Drop.
 */
public final class DragEndListener implements MoveAdapter {
    public final InstalledAppPage fragment;

    public DragEndListener(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public void onDragEnded() {
        // Positions start at 0 and follow the adapter's order: with apps A, B and C after a drag,
        // they get 0, 1 and 2, one coroutine each.
        int position = 0;
        DebugLog.log("DRAG ENDED");
        if (fragment.filterMode == 0) {
            for (AppDetailsForDB app : fragment.getAdapter().apps) {
                fragment.getViewModel().updateFavAppPosition(app.packageName, app.activityName, app.userSerial, position++);
            }
        } else {
            for (AppDetailsForDB app : fragment.getAdapter().apps) {
                fragment.getViewModel().updateAllAppPosition(app.packageName, app.activityName, app.userSerial, position++);
            }
        }
    }
}
