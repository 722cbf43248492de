/*
 * Handles a dialog button by cancelling the dialog and then finishing the lock screen activity.
 */
package app.lock.screen;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public final DefaultLockScreenActivity activity;

    public CancelOnClickListener(DefaultLockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is cancelled before its host activity finishes, so it closes first.
        dialogInterface.cancel();
        activity.finish();
    }
}
