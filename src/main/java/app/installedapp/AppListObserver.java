/*
 * Turns each new list of stored apps into what the installed-apps page shows. Hidden apps are
 * dropped and the rest sorted with RankComparator(0). When the page's filterMode is 0, only
 * favourites are kept and resorted with RankComparator(1). An empty favourite list swaps the
 * RecyclerView for the no-favourites container, and a non-empty one swaps them back. The result
 * goes to the page through submitList, and then the optional update callback is told that apps
 * have loaded.
 */
package app.installedapp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.data.latestapps.ViewIds;
import app.data.latestapps.dao.model.AppDetailsForDB;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.RankComparator;

/**
 * Observer for app list. Filters out Hidden apps by default.
 */
public final class AppListObserver implements Observer<List<AppDetailsForDB>> {
    public final InstalledAppPage fragment;

    public AppListObserver(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public void onChanged(List<AppDetailsForDB> allApps) {
        // Kotlin's check throws if the LiveData delivers null, so the loops below can rely on
        // having a list.
        Intrinsics.checkExpressionValueIsNotNull(allApps, "allApps");
        List<AppDetailsForDB> visibleApps = new ArrayList<>();
        for (AppDetailsForDB app : allApps) {
            if (!app.isHidden) {
                visibleApps.add(app);
            }
        }
        List<AppDetailsForDB> filteredApps = CollectionsKt.sortedWith(visibleApps, new RankComparator(0));
        boolean shouldFilterFav = fragment.filterMode == 0;
        if (shouldFilterFav) {
            List<AppDetailsForDB> favoriteApps = new ArrayList<>();
            for (AppDetailsForDB app : filteredApps) {
                if (app.isFavorite) {
                    favoriteApps.add(app);
                }
            }
            filteredApps = CollectionsKt.sortedWith(favoriteApps, new RankComparator(1));
            // Returning here skips submitList and the callback, so the adapter keeps the last list
            // it was given while it is hidden behind the no-favourites container.
            if (filteredApps.isEmpty()) {
                RecyclerView appsView = (RecyclerView) fragment.findView(ViewIds.installedAppPage_RV_apps);
                Intrinsics.checkExpressionValueIsNotNull(appsView, "installedAppPage_RV_apps");
                appsView.setVisibility(View.GONE);
                LinearLayout noFavContainer = (LinearLayout) fragment.findView(ViewIds.installedAppPage_LL_noFavContainer);
                Intrinsics.checkExpressionValueIsNotNull(noFavContainer, "installedAppPage_LL_noFavContainer");
                noFavContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                LinearLayout noFavContainer = (LinearLayout) fragment.findView(ViewIds.installedAppPage_LL_noFavContainer);
                Intrinsics.checkExpressionValueIsNotNull(noFavContainer, "installedAppPage_LL_noFavContainer");
                // Only a visible container means the empty state was shown earlier; otherwise both
                // views already have the right visibility and nothing is changed.
                if (noFavContainer.getVisibility() == View.VISIBLE) {
                    RecyclerView appsView = (RecyclerView) fragment.findView(ViewIds.installedAppPage_RV_apps);
                    Intrinsics.checkExpressionValueIsNotNull(appsView, "installedAppPage_RV_apps");
                    appsView.setVisibility(View.VISIBLE);
                    LinearLayout shownNoFavContainer = (LinearLayout) fragment.findView(ViewIds.installedAppPage_LL_noFavContainer);
                    Intrinsics.checkExpressionValueIsNotNull(shownNoFavContainer, "installedAppPage_LL_noFavContainer");
                    shownNoFavContainer.setVisibility(View.GONE);
                }
            }
        }
        fragment.submitList(filteredApps);
        // The callback is optional; when none is set, handling ends at submitList.
        InstalledAppPage.AppListCallback appListCallback = fragment.updateCallback;
        if (appListCallback != null) {
            appListCallback.onAppsLoaded(true);
        }
    }

}
