package app.installedapp;

import android.view.View;

/**
 * Click listener that launches a coroutine on the page's view lifecycle scope.
 */
public final class LifecycleLaunchClickListener implements View.OnClickListener {
    public final InstalledAppPage fragment;

    public LifecycleLaunchClickListener(InstalledAppPage installedAppPage) {
        fragment = installedAppPage;
    }

    @Override
    public final void onClick(View view) {
        new ExpandFirstAppAction(fragment).run().invoke();
    }
}
