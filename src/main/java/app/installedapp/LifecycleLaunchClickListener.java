package app.installedapp;

import android.view.View;

/**
 * Click listener of the empty favourites page: shows the all-apps page and expands its first app.
 */
public final class LifecycleLaunchClickListener implements View.OnClickListener {
    public final InstalledAppPage fragment;

    public LifecycleLaunchClickListener(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public final void onClick(View view) {
        // run() returns a function that is invoked at once, so the action runs on every click.
        new ExpandFirstAppAction(fragment).run().invoke();
    }
}
