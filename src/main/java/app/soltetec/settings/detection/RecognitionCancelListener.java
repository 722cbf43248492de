/*
 * Cancel button handler for the face recognition dialog. It dismisses the dialog without applying
 * the selection, using one shared instance.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

public final class RecognitionCancelListener implements DialogInterface.OnClickListener {
    public static final RecognitionCancelListener instance = new RecognitionCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();

    }

    public RecognitionCancelListener() {
    }

}
