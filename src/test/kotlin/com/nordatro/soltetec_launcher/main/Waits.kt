package com.nordatro.soltetec_launcher.main

import android.os.Looper
import org.robolectric.Shadows.shadowOf

// Runs the main looper until the condition holds (database, filter and widget work finish on other threads).
fun waitFor(condition: () -> Boolean) {
    // 200 rounds with a 20 ms sleep give about 4 s, plus looper time, before failing.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}
