/*
 * Kotlin no-argument function that returns the app details the main lock activity's intent carries
 * under the APP_TO_LAUNCH extra.
 */
package app.soltetec.coroutine;

import android.os.Parcelable;

import app.data.latestapps.dao.model.AppDetailsForDB;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppToLaunchProvider extends Lambda<AppDetailsForDB> implements Function0<AppDetailsForDB> {
    public final LockMainActivity activity;

    public AppToLaunchProvider(LockMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final AppDetailsForDB invoke() {
        Parcelable extra = activity.getIntent().getParcelableExtra("APP_TO_LAUNCH");
        // A missing extra throws a NullPointerException. A parcelable of any other type fails the
        // cast with a ClassCastException.
        if (extra == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (AppDetailsForDB) extra;
    }
}
