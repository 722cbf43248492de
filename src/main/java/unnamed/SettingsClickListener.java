package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link View.OnClickListener} for the entries of the lock settings screen.
 */
public final class SettingsClickListener implements android.view.View.OnClickListener {

    public SettingsClickListener(int kind, SettingsLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 need both the permissions and a recorded face. Kind 2 needs only the
        // permissions.
        int kind = this.kind;
        if (kind == 0) {
            // Check to see if the app has necessary permissions or not.
            if (!SettingsLockActivity.checkPermissions(this.activity)) {
                // Only the permission request is made here; test mode does not start on this tap.
                SettingsLockActivity.requestRequiredPermissions(this.activity);

            } else {
                // Check to see if the face is recorded.
                if (Intrinsics.areEqual(this.activity.getViewModel().getFaceRecognitionStatus().getValue(), Boolean.valueOf(true))) {
                    this.activity.startTestMode();

                    // If face is not recorded, show a Toast and ask to record a face.
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.record_face_first), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (kind == 1) {// Check to see if the app has necessary permissions or not.
            if (!SettingsLockActivity.checkPermissions(this.activity)) {
                SettingsLockActivity.requestRequiredPermissions(this.activity);

            } else {
                // Check to see if the face is recorded.
                if (Intrinsics.areEqual(this.activity.getViewModel().getFaceRecognitionStatus().getValue(), Boolean.valueOf(true))) {
                    Intent intent =
                            new Intent(this.activity, SettingsAppsToTalleTorActivity.class);
                    this.activity.startActivity(intent);

                    // If face is not recorded, show a Toast and ask to record a face.
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.record_face_first), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (kind == 2) {
            // The mode is set before the permission check, so it is already in place whether
            // training starts now or permissions are requested first.
            this.activity.setMode("FEATURE_TRAIN");

            // Check to see if the app has necessary permissions or not.
            if (!SettingsLockActivity.checkPermissions(this.activity)) {
                SettingsLockActivity.requestRequiredPermissions(this.activity);
                return;

                // Start the Train Mode.
            } else {
                this.activity.startTrainMode();
            }

        } else {
            // Any kind other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }

    // Selects the action: 0 test mode, 1 apps to lock or hide, 2 train mode.
    public final int kind;

    public final SettingsLockActivity activity;

}
