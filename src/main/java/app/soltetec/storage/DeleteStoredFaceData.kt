package app.soltetec.storage

import android.content.Context
import java.io.File

// Deletes the recorded face: the saved face images and the trained model (helper images and cascades stay).
fun deleteStoredFaceData(context: Context) {
    // listFiles gives null when the directory can't be listed, and then nothing is deleted.
    context.getDir("user_face", Context.MODE_PRIVATE).listFiles()?.forEach { it.delete() }
    // A missing model file is no error here; delete just returns false.
    File(context.getDir("user_xml", Context.MODE_PRIVATE), "user.yml").delete()
}
