package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLockCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int $id;
    public final Object activity;

    public SettingsLockCheckListener(int id, Object activity) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton eta, boolean isChecked) {
        switch($id) {
            case 0:
                // The lock can only be enabled once a face has been recorded
                if(isChecked && Intrinsics.areEqual((((SettingsLockActivity)this.activity).getViewModel()).getFaceRecognitionStatus().getValue(), Boolean.valueOf(false))) {
                (((SettingsLockActivity)this.activity).getViewModel()).getLockEnabled().setValue(Boolean.valueOf(false));
                Toast.makeText((Activity)((SettingsLockActivity)this.activity), ((SettingsLockActivity) this.activity).getString(R.string.record_face_first), Toast.LENGTH_SHORT).show();
                } else {
                (((SettingsLockActivity)this.activity).getViewModel()).getLockEnabled().setValue(Boolean.valueOf(isChecked));
                }
            break;
            case 1:
                (((SettingsLockActivity)this.activity).getViewModel()).getFaceDetectionStatusMutable().setValue(Boolean.valueOf(isChecked));
            break;
            default:
                throw null;
        }
    }
}
