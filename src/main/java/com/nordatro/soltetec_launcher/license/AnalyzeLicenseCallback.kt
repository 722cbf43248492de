package com.nordatro.soltetec_launcher.license

import android.app.Activity
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

/** Emulator and debug checks: a copy run in an emulator or built debuggable shows the piracy screen. */
class AnalyzeLicenseCallback(private val activity: Activity) : PiracyCheckerCallback {
    override fun allow() {}

    /**
     * An error in the check counts the same as a failure.
     */
    override fun doNotAllow(error: PiracyCheckerError) = showPiracyScreen(activity)

    override fun onError(error: PiracyCheckerError) = showPiracyScreen(activity)
}
