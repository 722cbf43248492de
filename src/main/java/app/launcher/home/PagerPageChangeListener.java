package app.launcher.home;

import androidx.viewpager.widget.ViewPager;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class PagerPageChangeListener implements ViewPager.f_2 {
    public final MainActivity activity;

    @Override
    public void a(int position, float positionOffset, int positionOffsetPix) {
    }

    @Override
    public void b(int pos) {
        activity.setCurrentTabPosition(pos);
        MainActivity.updateSearchHint(activity, pos);
        activity.restoreSearchQuery(activity.getCurrentTabPosition());
    }

    @Override
    public void a(int state) {
    }

    public PagerPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }
}
