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
        LockMainActivity lockMainActivity = activity;
        Display display = LockMainActivity.getViewFinder(lockMainActivity).getDisplay();
        Intrinsics.checkExpressionValueIsNotNull(display, "viewFinder.display");
        LockMainActivity.setViewFinderDisplayId(lockMainActivity, display.getDisplayId());
        LockMainActivity.onLayoutReady(activity);
        LockMainActivity.inflateCameraControls(activity);
    }
}
