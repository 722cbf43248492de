/*
 * Keeps the search bar in step with the pager: selecting a page records it as the current tab,
 * sets the hint for that page and restores that tab's saved query.
 */
package app.launcher.home;

import androidx.viewpager.widget.ViewPager;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This must run first, because restoreSearchQuery is given getCurrentTabPosition and would
        // otherwise receive the previous tab.
        activity.setCurrentTabPosition(position);
        activity.setSearchHint(activity, position);
        activity.restoreSearchQuery(activity.getCurrentTabPosition());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public PagerPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }
}
