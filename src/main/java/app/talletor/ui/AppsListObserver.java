/*
 * Rebuilds every list on the lock/hide settings screen each time the observed app list changes.
 * Each onChanged call filters the full list five times by isHidden and isLocked and sorts each
 * subset with its own AppSortComparator. It then stores the subset in the matching adapter of the
 * activity, refreshes that adapter, and calls the matching filter with the query stored for that
 * list. The click listeners read these same adapters to decide whether a dialog has anything to
 * show.
 */
package app.talletor.ui;

import androidx.lifecycle.Observer;

import app.data.latestapps.dao.model.AppDetailsForDB;
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity;

import kotlin.collections.CollectionsKt;

import sorting.AppSortComparator;

import java.util.ArrayList;
import java.util.List;

public final class AppsListObserver implements Observer<List<AppDetailsForDB>> {
    public AppsListObserver(SettingsAppsToTalleTorActivity activity) {
        this.activity = activity;
    }

    /**
     * allApps must not be null, since each loop iterates it directly. An empty list leaves all
     * five adapters empty. An app that is both hidden and locked lands in the unhide, unlock and
     * launch lists, but in neither the hide nor the lock list.
     */
    @Override
    public void onChanged(List<AppDetailsForDB> allApps) {
        // Apps that can still be hidden
        AppsAdapter appsToHideAdapter = activity.getAppsToHideAdapter();
        List<AppDetailsForDB> notHiddenApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            if (!app.isHidden) {
                notHiddenApps.add(app);
            }
        }
        // The list is sorted before setApps. refresh is then handed the adapter's own apps field,
        // and the filter runs with the current hide query.
        appsToHideAdapter.setApps(CollectionsKt.sortedWith(notHiddenApps, new AppSortComparator(0)));
        activity.getAppsToHideAdapter().refresh(activity.getAppsToHideAdapter().apps);
        this.activity.filterAppsToHide(this.activity.getHideSearchQuery());

        // Hidden apps that can be unhidden
        AppsAdapter appsToUnhideAdapter = activity.getAppsToUnhideAdapter();
        List<AppDetailsForDB> hiddenApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            if (app.isHidden) {
                hiddenApps.add(app);
            }
        }
        appsToUnhideAdapter.setApps(CollectionsKt.sortedWith(hiddenApps, new AppSortComparator(1)));
        activity.getAppsToUnhideAdapter().refresh(activity.getAppsToUnhideAdapter().apps);
        this.activity.filterAppsToUnhide(this.activity.getUnhideSearchQuery());

        // Apps that are neither locked nor hidden
        AppsAdapter appsToLockAdapter = activity.getAppsToLockAdapter();
        List<AppDetailsForDB> unlockedApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            // Hidden apps are left out even when unlocked, so a hidden app is never offered for
            // locking.
            if (!app.isLocked && !app.isHidden) {
                unlockedApps.add(app);
            }
        }
        appsToLockAdapter.setApps(CollectionsKt.sortedWith(unlockedApps, new AppSortComparator(2)));
        activity.getAppsToLockAdapter().refresh(activity.getAppsToLockAdapter().apps);
        this.activity.filterAppsToLock(this.activity.getLockSearchQuery());

        // Locked apps that can be unlocked
        AppsAdapter appsToUnlockAdapter = activity.getAppsToUnlockAdapter();
        List<AppDetailsForDB> lockedApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            // Unlike the lock test, this one ignores isHidden, so locked hidden apps can still be
            // unlocked here.
            if (app.isLocked) {
                lockedApps.add(app);
            }
        }
        appsToUnlockAdapter.setApps(CollectionsKt.sortedWith(lockedApps, new AppSortComparator(3)));
        activity.getAppsToUnlockAdapter().refresh(activity.getAppsToUnlockAdapter().apps);
        this.activity.filterAppsToUnlock(this.activity.getUnlockSearchQuery());

        // Hidden apps that can be launched
        LaunchHiddenAppsAdapter launchHiddenAppsAdapter = activity.getLaunchHiddenAppsAdapter();
        List<AppDetailsForDB> launchableHiddenApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            if (app.isHidden) {
                launchableHiddenApps.add(app);
            }
        }
        List<AppDetailsForDB> sortedHiddenApps = CollectionsKt.sortedWith(launchableHiddenApps, new AppSortComparator(4));
        // This adapter gets its list by direct assignment rather than setApps.
        // notifyDataSetChanged is therefore called explicitly before refresh and the filter.
        launchHiddenAppsAdapter.apps = sortedHiddenApps;
        // notify the adapter's observers that the data changed
        launchHiddenAppsAdapter.notifyDataSetChanged();
        activity.getLaunchHiddenAppsAdapter().refresh(activity.getLaunchHiddenAppsAdapter().apps);
        this.activity.filterLaunchHiddenApps(this.activity.getLaunchHiddenSearchQuery());
    }

   /**
    * The settings activity that owns all five adapters, their search queries and their filter
    * methods.
    */
   public final SettingsAppsToTalleTorActivity activity;

}
