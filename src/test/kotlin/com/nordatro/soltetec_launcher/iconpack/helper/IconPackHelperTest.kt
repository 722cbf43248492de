/*
 * Checks that IconPackHelper, loaded with the "default" pack, returns a non-null icon for a
 * component registered in Robolectric's package manager and also for a component it never
 * registered.
 */
package com.nordatro.soltetec_launcher.iconpack.helper

import android.content.ComponentName
import android.os.Process
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconPackHelperTest {
    @Test
    fun systemIconsGiveAnIconForEveryInstalledActivity() {
        val context = RuntimeEnvironment.getApplication()
        val installed = ComponentName("com.example.clock", "com.example.clock.MainActivity")
        // The first component is added to the shadow package manager before the helper is built,
        // while the second is never added, so the two lookups cover a known and an unknown
        // activity.
        shadowOf(context.packageManager).addActivityIfNotPresent(installed)
        val helper = IconPackHelper(context)
        helper.loadIconPack("default")
        assertNotNull(helper.getIcon(installed, Process.myUserHandle()))
        // a stored app whose activity is gone or disabled (the lists' reload after a package change)
        assertNotNull(helper.getIcon(ComponentName("com.example.gone", "com.example.gone.Main"), Process.myUserHandle()))
    }
}
