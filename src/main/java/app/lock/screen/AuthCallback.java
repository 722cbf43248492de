package app.lock.screen;

import b.d.n;

import com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallback extends n.a_2 {
    public final DefaultLockScreenActivity activity;

    public AuthCallback(DefaultLockScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(int i, CharSequence charSequence) {
        if (charSequence == null) {
            Intrinsics.throwParameterIsNullException("errString");
            throw null;
        }
        DefaultLockScreenActivity.onAuthenticationError(activity);
    }

    @Override
    public void a(n.b_2 result) {
        if (result == null) {
            Intrinsics.throwParameterIsNullException("result");
            throw null;
        }
        activity.onAuthenticationSucceeded();
    }
}
