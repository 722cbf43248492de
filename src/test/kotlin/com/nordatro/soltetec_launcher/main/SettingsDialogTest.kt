/*
 * Drives the launcher's settings dialog through the activity HomeFixture starts. Each row test
 * opens the dialog, clicks a row, then works the dialog that row opens. Seekbar rows are checked
 * twice: the live preview while the progress changes, then either the stored value after the
 * positive button or the restored look after cancel. The other tests check the intents started by
 * rows and menu items, read back through Robolectric's shadow activity, and the tutorial flag in
 * AppPrefs. Each test calls start() before any helper here, since the helpers look views up in the
 * started activity.
 */
package com.nordatro.soltetec_launcher.main

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.debug.IconPackMarket
import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity
import com.nordatro.soltetec_launcher.settings.SettingsHomeActivity
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

// The settings dialog's rows, its options menu and its first-run tutorial.
class SettingsDialogTest : HomeFixture() {
    /**
     * Clicks the settings container so the settings dialog shows, then clicks the row with this id
     * inside it. A row that opens its own dialog makes that dialog the latest one, and it is
     * returned. Tests whose row starts an activity ignore the return value.
     */
    private fun openRow(id: Int): AlertDialog {
        activity.findViewById<android.view.View>(R.id.mainActivity_LL_settings).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.view.View>(id)!!.performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun apply(dialog: AlertDialog) {
        // Idling the main looper after the click lets work the button posts run before the test
        // reads preferences or views.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The root background's ARGB color shifted right by 24 bits leaves only the alpha byte, 0 to
     * 255; for example 0xCC000000 gives 204, which is round(0.80 × 255). ushr is needed because
     * with shr any alpha above 127 would come out negative.
     */
    private fun overlayAlpha() = ((activity.findViewById<FrameLayout>(R.id.mainActivity_FL_root).background as ColorDrawable).color ushr 24)

    @Test
    fun overlayTransparencyPreviewsAppliesAndCancelRestores() {
        start()
        // With nothing stored, the overlay is 30 percent opaque: round(0.30 × 255) = 77.
        assertEquals(Math.round(0.30f * 255), overlayAlpha())
        var dialog = openRow(R.id.mainActivitySettingsDialog_homeScreenOverlayTransparency)
        // Setting progress from code still fires the seekbar's change listener, which is what
        // previews the new alpha before anything is saved.
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 80
        assertEquals(Math.round(0.80f * 255), overlayAlpha())
        apply(dialog)
        // The preference holds the raw progress, 80, and not the alpha 204.
        assertEquals(80, AppPrefs.getInstance(ctx).getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS"))

        dialog = openRow(R.id.mainActivitySettingsDialog_homeScreenOverlayTransparency)
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 10
        // Cancel instead of the positive button: after the looper idles, the overlay must fall
        // back to the stored 80 and not keep the previewed 10.
        dialog.cancel()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Math.round(0.80f * 255), overlayAlpha())
    }

    @Test
    fun sizeDialogsPreviewOnThePagesAndRestoreTheStoredSize() {
        installApp("com.p.paint", "Paint")
        start()
        // Waits until page 1 lists the installed app, so that page's adapter has something to
        // resize.
        waitFor { shown(1).size == 1 }
        var dialog = openRow(R.id.mainActivitySettingsDialog_appIconSize)
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 10
        // Progress 10 previews as 24, not 10, while progress 50 below previews as 50, so the
        // preview does not always equal the raw progress.
        assertEquals(24, page(1).getAppsAdapter().iconSize)
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 50
        // The same drag also reaches page 0, not only the page the app is on.
        assertEquals(50, page(0).getAppsAdapter().iconSize)
        apply(dialog)
        assertEquals(50, AppPrefs.getInstance(ctx).getIntPrefOr66("ICON_SIZE_PREFS"))

        dialog = openRow(R.id.mainActivitySettingsDialog_appNameSize)
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 30
        assertEquals(30, page(1).getAppsAdapter().textSize)
        dialog.cancel()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After cancel, the name size goes back to 14, the size in force before the dialog opened.
        assertEquals(14, page(1).getAppsAdapter().textSize)

        dialog = openRow(R.id.mainActivitySettingsDialog_widgetNameSize)
        dialog.findViewById<SeekBar>(R.id.settingsLauncherSeekbar_SB)!!.progress = 20
        // The widget-name preview reaches the widget page's adapter, which is a different page
        // from the app lists.
        assertEquals(20, activity.getWidgetDisplayPage().getWidgetAdapter().textSize)
        apply(dialog)
        assertEquals(20, AppPrefs.getInstance(ctx).getIntPref("WIDGET_NAME_SIZE_PREFS"))
    }

    @Test
    fun iconPackChoiceStoresThePackageAndDownloadOpensTheStore() {
        installApp("com.q.phone", "Phone")
        start()
        waitFor { shown(1).size == 1 }
        var dialog = openRow(R.id.mainActivitySettingsDialog_iconPack)
        // Item 1 of the icon-pack list is the system icons entry; choosing it stores "default" as
        // the pack.
        assertEquals("System icons", dialog.listView.adapter.getItem(1))
        shadowOf(dialog.listView).performItemClick(1)
        // Polled rather than asserted at once, since the write need not have happened by the time
        // performItemClick returns.
        waitFor { AppPrefs.getInstance(ctx).getStringPref("CHOOSEN_ICON_PACK_PREFS") == "default" }

        dialog = openRow(R.id.mainActivitySettingsDialog_iconPack)
        shadowOf(dialog.listView).performItemClick(0)
        // Item 0 is the download entry and starts a market search, the same one IconPackMarket's
        // button starts below.
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().startsWith("market://search?q=Icon packs"))
    }

    @Test
    fun soltetecWallpaperAndAddWidgetRowsStartTheirScreens() {
        start()
        openRow(R.id.mainActivitySettingsDialog_soltetec)
        assertEquals(SettingsHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Starting the settings screen also closes the settings dialog.
        assertFalse(activity.getLauncherSettingsDialog().isShowing)
        openRow(R.id.mainActivitySettingsDialog_changeWallpaper)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wallpaper row wraps ACTION_SET_WALLPAPER in a chooser; the inner intent travels in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SET_WALLPAPER, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        openRow(R.id.mainActivitySettingsDialog_addWidget)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WidgetPickerActivity::class.java.name, picker.intent.component!!.className)
        // Request code 764 is the same code WidgetAddTest expects when the add-first-widget button
        // opens the picker.
        assertEquals(764, picker.requestCode)
    }

    @Test
    fun optionsMenuOpensHideLockAppsAndTheIconPackMarket() {
        start()
        // RoboMenuItem lets the test call onOptionsItemSelected with just an id, without inflating
        // a menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_goTalleTor))
        assertEquals(SettingsAppsToTalleTorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_searchIconPack))
        assertEquals(IconPackMarket::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // nextStartedActivity only records an intent and launches nothing, so IconPackMarket is
        // built on its own to test its button.
        val market = Robolectric.buildActivity(IconPackMarket::class.java).setup().get()
        market.findViewById<android.view.View>(R.id.iconPack_BTN_download).performClick()
        assertTrue(shadowOf(market).nextStartedActivity.data.toString().startsWith("market://search?q=Icon packs"))
    }

    @Test
    fun firstRunTutorialShowsOnceAndBackDismissesIt() {
        // Set to false before start(), so the tutorial appears on this launch whatever earlier
        // tests stored.
        AppPrefs.getInstance(ctx).setBooleanPref("SWIPE_MAIN_SCREEN_TUTORIAL_SHOWN_ONCE_PREFS", false)
        start()
        assertTrue(FancyShowCaseView.isVisible(activity))
        // While the tutorial shows, the pager sits on page 2.
        assertEquals(2, activity.getViewPager().currentItem)
        activity.onBackPressed()
        assertFalse(FancyShowCaseView.isVisible(activity))
        // Dismissing sets the flag, so the tutorial is not shown on later launches.
        assertTrue(AppPrefs.getInstance(ctx).getBooleanPref("SWIPE_MAIN_SCREEN_TUTORIAL_SHOWN_ONCE_PREFS"))
    }
}
