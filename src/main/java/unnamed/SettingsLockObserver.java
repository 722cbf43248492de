package unnamed;

import android.widget.Switch;
import android.widget.TextView;

import b.p.y;

import com.github.zagum.switchicon.SwitchIconView;
import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import app.data.latestapps.AppPrefs;
import app.data.latestapps.ViewIds;
import d.d.b.h;

/** Observes one boolean setting of {@link SettingsLockActivity}; {@code $id} selects which one. */
public final class SettingsLockObserver<T> implements y {
    public final int $id;
    public final Object activity;

    public SettingsLockObserver(int id, Object activity) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void a(Object it) {
        switch($id) {
            case 0: if (h.a(it, Boolean.valueOf(false)) || h.a(it, Boolean.valueOf(true))) {
                SwitchIconView.a((SwitchIconView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_IV_secureApps)), ((Boolean)it).booleanValue(), false, 2);
                SwitchIconView.a((SwitchIconView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_IV_doTest)), ((Boolean)it).booleanValue(), false, 2);
            }

            return;
            case 1: if (h.a(it, Boolean.valueOf(false)) || h.a(it, Boolean.valueOf(true))) {
                SwitchIconView.a((SwitchIconView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleStateIcon)), ((Boolean)it).booleanValue(), false, 2);
                if(h.a(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    h.a(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.lock_enabled)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleStateLabel));
                    h.a(label, "settingsLockMain_BTN_toggleStateLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.lock_disabled)));
                }
                Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_SWITCH_toggleState));
                h.a(switchLock, "settingsLockMain_SWITCH_toggleState");
                switchLock.setChecked(((Boolean)it).booleanValue());
                ((SettingsLockActivity)this.activity).getSharedPrefs().putBoolean("SOLTETEC_ENABLED_PREFS", ((Boolean)it).booleanValue());
            }

            return;
            case 2: if (h.a(it, Boolean.valueOf(false)) || h.a(it, Boolean.valueOf(true))) {
                SwitchIconView.a((SwitchIconView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleGlasses)), ((Boolean)it).booleanValue(), false, 2);
                if(h.a(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    h.a(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.glasses_enabled)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleGlassesLabel));
                    h.a(label, "settingsLockMain_BTN_toggleGlassesLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.glasses_disabled)));
                }
                Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_SWITCH_toggleGlasses));
                h.a(switchLock, "settingsLockMain_SWITCH_toggleGlasses");
                switchLock.setChecked(((Boolean)it).booleanValue());
                if(h.a(it, Boolean.valueOf(true))) (((SettingsLockActivity)this.activity).getSharedPrefs()).putString("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", ((SettingsLockActivity)this.activity).getEyeDetectionWithGlassesPath()); else ((SettingsLockActivity)this.activity).getSharedPrefs().putString("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", ((SettingsLockActivity)this.activity).getEyeDetectionNoGlassesPath());
                ((SettingsLockActivity)this.activity).getSharedPrefs().putBoolean("GLASSES_ENABLED_PREFS", ((Boolean)it).booleanValue());
            }

            return;
            case 3: if (h.a(it, Boolean.valueOf(false)) || h.a(it, Boolean.valueOf(true))) {
                SwitchIconView.a((SwitchIconView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleDefaultLockIcon)), ((Boolean)it).booleanValue(), false, 2);
                if(h.a(it, Boolean.valueOf(true))) {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    h.a(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.using_device_default_lock_mechanism)));
                } else {
                    final TextView label = (TextView)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_BTN_toggleDefaultLockLabel));
                    h.a(label, "settingsLockMain_BTN_toggleDefaultLockLabel");
                    label.setText((((SettingsLockActivity)this.activity).getString(R.string.not_using_device_default_lock_mechanism)));
                }
                final Switch switchLock = (Switch)(((SettingsLockActivity)this.activity).findViewCached(ViewIds.settingsLockMain_SWITCH_toggleDefaultLock));
                h.a(switchLock, "settingsLockMain_SWITCH_toggleDefaultLock");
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
