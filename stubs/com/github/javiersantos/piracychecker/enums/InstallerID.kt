// Replacement for the piracychecker library (com.github.javiersantos.piracychecker): the stores an app may come from.
package com.github.javiersantos.piracychecker.enums

enum class InstallerID(vararg val packageNames: String) {
    /**
     * Only Google Play here; the library lists other stores too.
     */
    GOOGLE_PLAY("com.android.vending", "com.google.android.feedback")
}
