/*
 * Cancel button handler for the trainer size dialog. It closes the dialog without saving, through
 * one shared instance.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

public final class TrainerSizeCancelListener implements DialogInterface.OnClickListener {

    public static final TrainerSizeCancelListener instance = new TrainerSizeCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();

    }

    public TrainerSizeCancelListener() {
    }

}
