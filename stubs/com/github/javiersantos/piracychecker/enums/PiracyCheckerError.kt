// Replacement for the piracychecker library (com.github.javiersantos.piracychecker): why a check refused the app.
package com.github.javiersantos.piracychecker.enums

enum class PiracyCheckerError {
    /**
     * Only four errors here; the library defines many more.
     */
    INVALID_INSTALLER_ID,
    USING_APP_IN_EMULATOR,
    USING_DEBUG_APP,
    PACKAGE_NOT_FOUND
}
