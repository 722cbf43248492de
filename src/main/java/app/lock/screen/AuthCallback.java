/*
 * Relays biometric prompt results to the lock screen activity. An error goes to the activity's
 * static onAuthenticationError handler, and a success goes to its instance
 * onAuthenticationSucceeded.
 */
package app.lock.screen;

import androidx.biometric.BiometricPrompt;

import com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final DefaultLockScreenActivity activity;

    public AuthCallback(DefaultLockScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // A null errString or result throws a NullPointerException before the activity hears
        // anything.
        if (errString == null) {
            Intrinsics.throwNpe("errString");
            throw null;
        }
        DefaultLockScreenActivity.onAuthenticationError(activity);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (result == null) {
            Intrinsics.throwNpe("result");
            throw null;
        }
        activity.onAuthenticationSucceeded();
    }
}
