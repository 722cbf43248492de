/*
 * Turns a switch's checked change into a write on the SettingsLockActivity view model: kind 0
 * drives the lock-enabled value and kind 1 the face detection status.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLockCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsLockActivity activity;

    public SettingsLockCheckListener(int kind, SettingsLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(kind) {
            case 0:
                // The lock can only be enabled once a face has been recorded
                if(isChecked && Intrinsics.areEqual(this.activity.getViewModel().getFaceRecognitionStatus().getValue(), Boolean.valueOf(false))) {
                // False is written instead of isChecked, and a short toast tells the user to
                // record a face first.
                this.activity.getViewModel().getLockEnabledMutable().setValue(Boolean.valueOf(false));
                Toast.makeText(this.activity, this.activity.getString(R.string.record_face_first), Toast.LENGTH_SHORT).show();
                } else {
                this.activity.getViewModel().getLockEnabledMutable().setValue(Boolean.valueOf(isChecked));
                }
            break;
            case 1:
                this.activity.getViewModel().getFaceDetectionStatusMutable().setValue(Boolean.valueOf(isChecked));
            break;
            default:
                throw null;
        }
    }
}
