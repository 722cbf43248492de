/*
 * Shows the owner's helper image count as a short toast on its activity; call on the main thread.
 */
package app.soltetec.settings.detection

import android.widget.Toast

internal class ShowHelperImageCountCoroutine(val owner: CountHelperImagesCoroutine, val imageCount: Int) {

    fun invoke(){
        Toast.makeText(
            owner.activity,
            "HELPER IMAGE INTERNAL STORAGE FILE COUNT : $imageCount",
            Toast.LENGTH_SHORT
        ).show()
    }
}
