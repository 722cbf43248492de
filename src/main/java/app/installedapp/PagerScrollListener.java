/*
 * Reacts to expansion updates from app rows on the installed-apps page. It resets ExpansionTracker
 * on every update, and while a row is expanding it scrolls the page's RecyclerView to that row.
 */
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
    public void onItemExpansionUpdate(float expansion, int state, int position) {
        ExpandableLayout.ExpansionTracker.INSTANCE.reset();
        if (state == ExpandableLayout.EXPANDING) {
            // Smooth scrolling is tried first; if it throws IllegalArgumentException,
            // scrollToPosition jumps to the row instead. The page's recyclerView must be set, or
            // either call ends in a NullPointerException.
            try {
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position);
                } else {
                    throw null;
                }
            } catch (IllegalArgumentException e) {
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(position);
                } else throw null;
            }
        }
    }
}
