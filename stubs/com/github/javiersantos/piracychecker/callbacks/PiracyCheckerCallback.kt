// Replacement for the piracychecker library (com.github.javiersantos.piracychecker): what a check reports to.
package com.github.javiersantos.piracychecker.callbacks

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

interface PiracyCheckerCallback {
    fun allow()
    fun doNotAllow(error: PiracyCheckerError)
    fun onError(error: PiracyCheckerError)
}
