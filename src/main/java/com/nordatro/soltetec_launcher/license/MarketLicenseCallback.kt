package com.nordatro.soltetec_launcher.license

import android.app.Activity
import android.content.Intent
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.nordatro.soltetec_launcher.piracy.PiracyActivity

/** Installer check: a copy that did not come from Google Play shows the piracy screen instead of the launcher. */
class MarketLicenseCallback(private val activity: Activity) : PiracyCheckerCallback {
    override fun allow() {}

    /**
     * A failed installer check or an error in the check shows the piracy screen.
     */
    override fun doNotAllow(error: PiracyCheckerError) = showPiracyScreen(activity)

    override fun onError(error: PiracyCheckerError) = showPiracyScreen(activity)
}

/**
 * Starts PiracyActivity and finishes the caller, so the launcher closes behind it.
 */
internal fun showPiracyScreen(activity: Activity) {
    if (activity.isFinishing) return // the other check already showed it
    activity.startActivity(Intent(activity, PiracyActivity::class.java))
    activity.finish()
}
