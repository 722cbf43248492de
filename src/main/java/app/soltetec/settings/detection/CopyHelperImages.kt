/*
 * Copies face and eye cascade assets through copyAssetToFile, then writes helper image assets into
 * a private "helper_images" directory. listAssetsOf is called on "helperimages" before
 * activity.assetPaths is read. Each path group in assetPaths goes into its own subfolder.
 */
package app.soltetec.settings.detection

import android.content.Context
import app.data.latestapps.AppPrefs
import app.data.latestapps.CascadeFiles
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import java.io.File
import java.io.FileOutputStream

internal fun LoadCascadesCoroutine.copyCascadesAndHelperImages(outputDir: File) {

    // The i-th cascade file pairs with key i of its key array, so each key array must be at least
    // as long as its file list or indexing throws.
    for ((idx, cascadeFile) in CascadeFiles.getFaceCascadeFiles().withIndex()) {
        activity.copyAssetToFile(outputDir, cascadeFile, AppPrefs.FACE_FILE_PATH_KEYS[idx])
    }
    for ((idx, cascadeFile) in CascadeFiles.getEyeCascadeFiles().withIndex()) {
        activity.copyAssetToFile(outputDir, cascadeFile, AppPrefs.EYE_FILE_PATH_KEYS[idx])
    }

    SettingsLockActivity.listAssetsOf(activity, "helperimages")
    val helperImgDir = activity.getDir("helper_images", Context.MODE_PRIVATE)
    for (helperAssetPaths in activity.assetPaths) {
        // The second path segment of the first asset names the target folder
        val classId = helperAssetPaths[0].split("/")[1]
        val dir = File(helperImgDir, classId)
        if (!dir.exists()) dir.mkdirs()
        for ((idx, assetPath) in helperAssetPaths.withIndex()) {
            // Images are numbered from 1 in list order, e.g. the third path becomes 3.png.
            val outputFile = File(dir, "${idx + 1}.png")
            // Existing files are skipped, so repeated runs copy only missing images.
            if (outputFile.exists()) continue
            val outputStream = FileOutputStream(outputFile)

            val inputStream = activity.assets.open(assetPath)
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            val buffer = ByteArray(4096)
            while (true) {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
            }
            inputStream.close()
            outputStream.close()
        }
    }
}
