/*
 * Launches the app held in appToLaunch when its row is clicked. It closes the hosting activity
 * first, then starts the app's launcher entry point in a new task under the current user.
 */
package app.talletor.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import app.data.latestapps.dao.model.AppDetailsForDB;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchListener implements View.OnClickListener {

    public final LaunchHiddenAppsAdapter adapter;
    public final AppDetailsForDB appToLaunch;

    public AppLaunchListener(LaunchHiddenAppsAdapter adapter, AppDetailsForDB appToLaunch) {

        this.adapter = adapter;
        this.appToLaunch = appToLaunch;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context is cast to AppCompatActivity below, so it must be one. A null
        // context ends in an exception, and nothing is launched.
        Context context = this.adapter.context;
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        } else {
            ((AppCompatActivity)context).finish();
            ComponentName componentName = appToLaunch.getComponentName();
            Intent intent = (new Intent("android.intent.action.MAIN"))
                    .addCategory("android.intent.category.LAUNCHER")
                    .setComponent(componentName);
            // The existing flags are kept by OR-ing in the new ones. NEW_TASK starts the target in
            // its own task, and EXCLUDE_FROM_RECENTS keeps that task off the recents screen.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("android.intent.extra.USER", Process.myUserHandle());
            context.startActivity(intent);
        }
    }
    }
