package unnamed;

import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.github.zagum.switchicon.SwitchIconView;
import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import app.data.latestapps.AppPrefs;
import app.data.latestapps.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/** Observes one boolean setting of {@link SettingsLockActivity}; {@code $id} selects which one. */
public final class SettingsLockObserver<T> implements Observer {
    public final int $id;
    public final Object activity;

    public SettingsLockObserver(int id, Object activity) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch($id) {
            case 0: if (Intrinsics.areEqual(it, Boolean.valueOf(false)) || Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                ((SwitchIconView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_IV_secureApps))).setIconEnabled(((Boolean)it).booleanValue());
                ((SwitchIconView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_IV_doTest))).setIconEnabled(((Boolean)it).booleanValue());
            }

            return;
            case 1: if (Intrinsics.areEqual(it, Boolean.valueOf(false)) || Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                ((SwitchIconView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleStateIcon))).setIconEnabled(((Boolean)it).booleanValue());
                if(Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.lock_enabled)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.lock_disabled)));
                }
                Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_SWITCH_toggleState));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleState");
                switchLock.setChecked(((Boolean)it).booleanValue());
                ((SettingsLockActivity)this.activity).getSharedPrefs().putBoolean("SOLTETEC_ENABLED_PREFS", ((Boolean)it).booleanValue());
            }

            return;
            case 2: if (Intrinsics.areEqual(it, Boolean.valueOf(false)) || Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                ((SwitchIconView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleGlasses))).setIconEnabled(((Boolean)it).booleanValue());
                if(Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.glasses_enabled)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.glasses_disabled)));
                }
                Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_SWITCH_toggleGlasses));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleGlasses");
                switchLock.setChecked(((Boolean)it).booleanValue());
                if(Intrinsics.areEqual(it, Boolean.valueOf(true))) (((SettingsLockActivity)this.activity).getSharedPrefs()).putString("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", ((SettingsLockActivity)this.activity).getEyeDetectionWithGlassesPath()); else ((SettingsLockActivity)this.activity).getSharedPrefs().putString("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", ((SettingsLockActivity)this.activity).getEyeDetectionNoGlassesPath());
                ((SettingsLockActivity)this.activity).getSharedPrefs().putBoolean("GLASSES_ENABLED_PREFS", ((Boolean)it).booleanValue());
            }

            return;
            case 3: if (Intrinsics.areEqual(it, Boolean.valueOf(false)) || Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                ((SwitchIconView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockIcon))).setIconEnabled(((Boolean)it).booleanValue());
                if(Intrinsics.areEqual(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.using_device_default_lock_mechanism)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.not_using_device_default_lock_mechanism)));
                }
                final Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewById(ViewIds.settingsLockMain_SWITCH_toggleDefaultLock));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleDefaultLock");
                switchLock.setChecked(((Boolean)it).booleanValue());
                final AppPrefs prefs = ((SettingsLockActivity)this.activity).getSharedPrefs();
                prefs.putBoolean("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS", ((Boolean)it).booleanValue());
            }

            return;
            default:
                throw null;
        }
    }
}
