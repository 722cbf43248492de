/*
 * Capture button handler that asks the analyzer for one frame, disables the button until that
 * frame is handled, and marks that garbage collection should run on exit.
 */
package app.soltetec.coroutine;

import android.view.View;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

public final class LockClickListener implements View.OnClickListener {
    public final LockMainActivity activity;

    public LockClickListener(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startCapturing();
        activity.disableCaptureButton();
        // Repeated taps leave the flag true, and the check only skips a redundant write.
        if (!activity.isCollectGarbageOnExit()) {
            activity.setCollectGarbageOnExit(true);
        }
    }
}
