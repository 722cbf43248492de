/*
 * Records the view finder's display id on the activity for DisplayRotationListener to compare
 * against. Then, in order, it runs the layout-ready handling and inflates the camera controls.
 */
package app.soltetec.coroutine;

import android.view.Display;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderSetup implements Runnable {
    public final LockMainActivity activity;

    public ViewFinderSetup(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Display display = LockMainActivity.getViewFinder(activity).getDisplay();
        // This throws if the view finder is not attached to a display yet, so it must run after
        // attachment.
        Intrinsics.checkExpressionValueIsNotNull(display, "viewFinder.display");
        LockMainActivity.setViewFinderDisplayId(activity, display.getDisplayId());
        LockMainActivity.onLayoutReady(activity);
        LockMainActivity.inflateCameraControls(activity);
    }
}
