/*
 * Runnable that finishes the main lock activity when run, so closing can be scheduled instead of
 * done inline.
 */
package app.soltetec.coroutine;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

public final class FinishRunnable implements Runnable {

    public final LockMainActivity activity;

    public FinishRunnable(LockMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
