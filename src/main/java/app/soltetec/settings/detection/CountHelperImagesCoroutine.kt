/*
 * Counts the entries inside each subdirectory of the activity's private helper_images directory,
 * then switches to the main dispatcher and passes the total to ShowHelperImageCountCoroutine for
 * display.
 */
package app.soltetec.settings.detection

import android.content.Context
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class CountHelperImagesCoroutine(val activity: SettingsLockActivity) {

    suspend fun invoke(){
        val helperImagesDirectory = activity.getDir("helper_images", Context.MODE_PRIVATE)
        var imageCount = 0
        val imageFileLists: MutableList<Array<File?>> = ArrayList()
        // listFiles returns null if the directory cannot be read, so the count stays 0; entries
        // sitting directly in helper_images are not counted, only those one level down.
        val helperDirs = helperImagesDirectory.listFiles()
        if (helperDirs != null) {
            for (helperDir in helperDirs) {
                if (helperDir != null && helperDir.isDirectory) {
                    val imageFiles = helperDir.listFiles()
                    if (imageFiles != null) {
                        imageFileLists.add(imageFiles)
                    }
                }
            }
        }
        for (dirFiles in imageFileLists) {
            imageCount += dirFiles.size
        }
        // The toast needs the main thread, so only the display step leaves the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            ShowHelperImageCountCoroutine(this@CountHelperImagesCoroutine, imageCount).invoke()
        }
    }
}
