/*
 * Kotlin no-argument function that returns the SELECTED_MODE string extra from the main lock
 * activity's current intent, read again on each invoke.
 */
package app.soltetec.coroutine;

import android.content.Intent;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeProvider extends Lambda<String> implements Function0<String> {
    public final LockMainActivity activity;

    public ModeProvider(LockMainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        Intent intent = activity.getIntent();
        String mode = intent.getStringExtra("SELECTED_MODE");
        // An absent extra reads as null and throws a NullPointerException instead of being
        // returned.
        if (mode != null) {
            return mode;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
