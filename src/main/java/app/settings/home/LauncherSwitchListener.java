package app.settings.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.nordatro.soltetec_launcher.main.DummyActivity;
import com.nordatro.soltetec_launcher.settings.SettingsHomeActivity;

import app.common.log.DebugLog;

public final class LauncherSwitchListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        PackageManager p = activity.getPackageManager();
        ComponentName cN = new ComponentName(activity, DummyActivity.class);

        // The dummy activity is enabled only while the home intent is resolved and launched
        p.setComponentEnabledSetting(cN, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        Intent selector = new Intent(Intent.ACTION_MAIN);
        selector.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo mInfo = p.resolveActivity(selector, 0);
        CharSequence app_name = p.getApplicationLabel(mInfo != null ? mInfo.activityInfo != null ?
                mInfo.activityInfo.applicationInfo : null : null);
        activity.startActivity(selector);
        DebugLog.log("CURRENT LAUNCHER : " + app_name);
        p.setComponentEnabledSetting(cN, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

    }

    public final SettingsHomeActivity activity;

    public LauncherSwitchListener(SettingsHomeActivity settingsHomeActivity) {
        activity = settingsHomeActivity;
    }
}
