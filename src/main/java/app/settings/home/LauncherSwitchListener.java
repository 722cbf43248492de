/*
 * Launches the system HOME intent from the home settings screen and logs which app resolves it. A
 * dummy activity is enabled first and disabled again once the intent has been resolved and
 * started. The settings activity passed to the constructor is the only state: it supplies the
 * package manager and starts the intent.
 */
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
        PackageManager packageManager = activity.getPackageManager();
        ComponentName dummyComponent = new ComponentName(activity, DummyActivity.class);

        // The dummy activity is enabled only while the home intent is resolved and launched
        packageManager.setComponentEnabledSetting(dummyComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo homeInfo = packageManager.resolveActivity(homeIntent, 0);
        // When nothing resolves, or the result has no activityInfo, the nested conditional passes
        // null as the application info for the label lookup.
        CharSequence launcherName = packageManager.getApplicationLabel(homeInfo != null ? homeInfo.activityInfo != null ?
                homeInfo.activityInfo.applicationInfo : null : null);
        activity.startActivity(homeIntent);
        DebugLog.log("CURRENT LAUNCHER : " + launcherName);
        // The dummy component is disabled right after startActivity returns, so it is enabled only
        // for the span of this call. DONT_KILL_APP keeps the app process alive across both state
        // changes.
        packageManager.setComponentEnabledSetting(dummyComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

    }

    public final SettingsHomeActivity activity;

    public LauncherSwitchListener(SettingsHomeActivity settingsHomeActivity) {
        activity = settingsHomeActivity;
    }
}
