package app.installedapp;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatro.expandablelayout.ExpandableLayout;

/**
 * Listener for page changes.
 */
public final class PagerScrollListener implements InstalledAppPage.PageChangeListener {
    public final InstalledAppPage fragment;

    public PagerScrollListener(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public void onPageScrolled(float f, int state, int position) {
        ExpandableLayout.ExpansionTracker.INSTANCE.reset();
        if (state == 2) {
            try {
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position);
                } else {
                    throw null;
                }
            } catch (IllegalArgumentException e) {
                RecyclerView recyclerView2 = fragment.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.scrollToPosition(position);
                } else throw null;
            }
        }
    }
}
