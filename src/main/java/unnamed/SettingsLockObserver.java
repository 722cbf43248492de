/*
 * Reacts to changes of boolean values on a SettingsLockActivity by bringing its icons, labels and
 * switches in line with the new value, and for kinds 1 to 3 by also saving it to the activity's
 * shared preferences. Kind 0 updates two icons, kind 1 the lock state, kind 2 the glasses setting
 * and kind 3 the use of the device's default lock. Each case looks up its views by id on every
 * change, so it needs the activity's layout to be set before the first value arrives.
 */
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

/** Observes one boolean setting of {@link SettingsLockActivity}; {@code kind} selects which one. */
public final class SettingsLockObserver<T> implements Observer {
    public final int kind;
    public final SettingsLockActivity activity;

    public SettingsLockObserver(int kind, SettingsLockActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch(kind) {
            // Only Boolean.FALSE or Boolean.TRUE get through; null or any other value is ignored,
            // which is why the (Boolean) casts in every case cannot fail.
            case 0: if (Intrinsics.areEqual(value, Boolean.valueOf(false)) || Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                ((SwitchIconView)(this.activity.findViewById(ViewIds.settingsLockMain_IV_secureApps))).setIconEnabled(((Boolean)value).booleanValue());
                ((SwitchIconView)(this.activity.findViewById(ViewIds.settingsLockMain_IV_doTest))).setIconEnabled(((Boolean)value).booleanValue());
            }

            return;
            case 1: if (Intrinsics.areEqual(value, Boolean.valueOf(false)) || Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                ((SwitchIconView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleStateIcon))).setIconEnabled(((Boolean)value).booleanValue());
                // The label text is picked from string resources by the value, so true shows
                // lock_enabled and false shows lock_disabled.
                if(Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    // checkExpressionValueIsNotNull throws at once if the view is absent from the
                    // current layout, rather than failing later on setText.
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((this.activity.getString(R.string.lock_enabled)));
                } else {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((this.activity.getString(R.string.lock_disabled)));
                }
                Switch switchLock = (Switch)(this.activity.findViewById(ViewIds.settingsLockMain_SWITCH_toggleState));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleState");
                // CompoundButton notifies its change listener only when the checked state really
                // changes, so echoing the value back into the switch does not loop once both
                // agree.
                switchLock.setChecked(((Boolean)value).booleanValue());
                // Saving happens after the views are updated, on every valid change, including one
                // that repeats the value already stored.
                this.activity.getSharedPrefs().setBooleanPref("SOLTETEC_ENABLED_PREFS", ((Boolean)value).booleanValue());
            }

            return;
            // Kind 2 repeats the kind 1 pattern for the glasses views and writes one extra
            // preference.
            case 2: if (Intrinsics.areEqual(value, Boolean.valueOf(false)) || Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                ((SwitchIconView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleGlasses))).setIconEnabled(((Boolean)value).booleanValue());
                if(Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((this.activity.getString(R.string.glasses_enabled)));
                } else {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((this.activity.getString(R.string.glasses_disabled)));
                }
                Switch switchLock = (Switch)(this.activity.findViewById(ViewIds.settingsLockMain_SWITCH_toggleGlasses));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleGlasses");
                switchLock.setChecked(((Boolean)value).booleanValue());
                // The eye detection file path preference follows the glasses choice: true stores
                // the activity's with-glasses path, false the no-glasses path, and the path is
                // written before the GLASSES_ENABLED_PREFS flag.
                if(Intrinsics.areEqual(value, Boolean.valueOf(true))) (this.activity.getSharedPrefs()).setStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", this.activity.getEyeDetectionWithGlassesPath()); else this.activity.getSharedPrefs().setStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", this.activity.getEyeDetectionNoGlassesPath());
                this.activity.getSharedPrefs().setBooleanPref("GLASSES_ENABLED_PREFS", ((Boolean)value).booleanValue());
            }

            return;
            case 3: if (Intrinsics.areEqual(value, Boolean.valueOf(false)) || Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                ((SwitchIconView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockIcon))).setIconEnabled(((Boolean)value).booleanValue());
                if(Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((this.activity.getString(R.string.using_device_default_lock_mechanism)));
                } else {
                    final TextView label = (TextView)(this.activity.findViewById(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    Intrinsics.checkExpressionValueIsNotNull(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((this.activity.getString(R.string.not_using_device_default_lock_mechanism)));
                }
                final Switch switchLock = (Switch)(this.activity.findViewById(ViewIds.settingsLockMain_SWITCH_toggleDefaultLock));
                Intrinsics.checkExpressionValueIsNotNull(switchLock, "settingsLockMain_SWITCH_toggleDefaultLock");
                switchLock.setChecked(((Boolean)value).booleanValue());
                final AppPrefs prefs = this.activity.getSharedPrefs();
                // The device-default-lock flag is saved under
                // USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS with the same true or false that the
                // switch now shows.
                prefs.setBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS", ((Boolean)value).booleanValue());
            }

            return;
            // Kinds outside 0 to 3 throw NullPointerException on the first change.
            default:
                throw null;
        }
    }
}
