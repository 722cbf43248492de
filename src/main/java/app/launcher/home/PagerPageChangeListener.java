package app.launcher.home;

import androidx.viewpager.widget.ViewPager;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPix) {
    }

    @Override
    public void onPageSelected(int pos) {
        activity.setCurrentTabPosition(pos);
        MainActivity.updateSearchHint(activity, pos);
        activity.restoreSearchQuery(activity.getCurrentTabPosition());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public PagerPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }
}
