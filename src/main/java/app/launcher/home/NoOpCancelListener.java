/*
 * Stateless shared button listener that only cancels its dialog, which also runs that dialog's
 * cancel listener.
 */
package app.launcher.home;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnClickListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
