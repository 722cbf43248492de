/*
 * Cancel button handler for the minimum-confidence dialog. It closes the dialog without storing
 * the seek bar value, using a single shared instance.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

public final class MinConfidenceCancelListener implements DialogInterface.OnClickListener {

    public static final MinConfidenceCancelListener instance = new MinConfidenceCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();

    }

    public MinConfidenceCancelListener() {
    }

}
