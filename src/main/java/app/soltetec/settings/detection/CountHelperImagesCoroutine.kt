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
        val allDirs: MutableList<Array<File?>> = ArrayList()
        val files = helperImagesDirectory.listFiles()
        if (files != null) {
            for (helperDir in files) {
                if (helperDir != null && helperDir.isDirectory) {
                    val listFiles = helperDir.listFiles()
                    if (listFiles != null) {
                        allDirs.add(listFiles)
                    }
                }
            }
        }
        for (dirFiles in allDirs) {
            imageCount += dirFiles.size
        }
        withContext(Dispatchers.Main) {
            ShowHelperImageCountCoroutine(this@CountHelperImagesCoroutine, imageCount).invoke()
        }
    }
}
