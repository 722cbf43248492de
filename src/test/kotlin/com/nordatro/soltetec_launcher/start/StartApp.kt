package com.nordatro.soltetec_launcher.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): starts the activity that the manifest's MAIN/LAUNCHER
 * filter names, as Android would, and prints what its screen shows. No installer is set, so the licence check
 * answers as it does for a copy that did not come from Play.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity in the package has the launcher filter.
        val name = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        var intent: Intent? = launch.setClassName(app, name)
        // Each screen started within the package is followed in turn. The loop stops at a screen
        // that starts none, or one in another package.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // 20 idles 50 ms apart give background work about a second to post its results.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            println("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
            print(activity.window.decorView, "  ")
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
    }

    private fun print(view: View, indent: String) {
        // A view that is not visible is skipped with all its children.
        if (view.visibility != View.VISIBLE) return
        when {
            // An empty field prints its hint in brackets.
            view is EditText -> println("$indent[${view.text.ifEmpty { view.hint ?: "" }}]")
            view is TextView && view.text.isNotEmpty() -> println("$indent${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
