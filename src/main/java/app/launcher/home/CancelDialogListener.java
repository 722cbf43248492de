/*
 * Shared stateless button listener that cancels its dialog, which also runs any cancel listener
 * set on that dialog.
 */
package app.launcher.home;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
