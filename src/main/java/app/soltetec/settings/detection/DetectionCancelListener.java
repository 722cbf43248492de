/*
 * Dialog button handler that cancels its dialog. It is stateless, so one instance is shared
 * through the static field.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

public final class DetectionCancelListener implements DialogInterface.OnClickListener {

    public static final DetectionCancelListener instance = new DetectionCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.cancel();

    }

    public DetectionCancelListener() {
    }

}
