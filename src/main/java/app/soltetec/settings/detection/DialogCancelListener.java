package app.soltetec.settings.detection;

import android.content.DialogInterface;

/**
 * Stateless, so the shared instance can be reused by any dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // cancel() dismisses the dialog and also fires its OnCancelListener.
        dialogInterface.cancel();

    }

    public DialogCancelListener() {
    }

}
