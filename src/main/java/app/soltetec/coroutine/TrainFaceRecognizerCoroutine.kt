/*
 * Rebuilds the activity's face recognizer and saves the results. It clears stored face data, loads
 * every file in each helper_images subdirectory as grayscale into the captured mats, labels them
 * by group and trains. Then, on the IO dispatcher, it writes the training mats as randomly named
 * PNGs, saves the model as user.yml and sets a preference flag.
 */
package app.soltetec.coroutine

import android.content.Context
import app.soltetec.storage.deleteStoredFaceData
import org.opencv.core.CvType
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import java.io.File
import java.util.UUID

internal suspend fun LockMainActivity.trainFaceRecognizer() {

    withContext(Dispatchers.IO) { deleteStoredFaceData(this@trainFaceRecognizer) }

    val helperImagesDirectory : File = this.getDir("helper_images", Context.MODE_PRIVATE)

    val helperImages : ArrayList<Array<File>> = ArrayList()

    val helperDirs : Array<out File>? = helperImagesDirectory.listFiles()
    if (helperDirs != null) {
        for (helperDir in helperDirs) {
            if (helperDir.isDirectory) {
                // If listing a subdirectory fails, listFiles returns null and that subdirectory is
                // skipped.
                helperDir.listFiles()?.let {
                    helperImages.add(it)
                }
            }
        }
    }

    val imageCounts : ArrayList<Int> = ArrayList()
    // Group 0 has getTrainerSize() entries, which should be the mats already at the front of the
    // captured list before the helper images are added.
    imageCounts.add(this.getTrainerSize())

    for (pictureList in helperImages) {
        imageCounts.add(pictureList.size)

        for (picture in pictureList) {
            picture.absolutePath.let {
                val mat = Imgcodecs.imread(it, Imgcodecs.IMREAD_GRAYSCALE)

                this.getCapturedMats().add(mat)
            }
        }
    }


    //Let's Train!
    // one 8-bit single-channel label per image
    val matPictureIds : Mat = Mat.ones(this.getCapturedMats().size, 1, CvType.CV_8U)

    val counts = imageCounts.toIntArray()
    var sum = 0

    val labels = ByteArray(matPictureIds.total().toInt())
    matPictureIds.get(0,0,labels)

    // every image of group i gets the label i
    for (i in counts.indices) {
        sum += counts[i]
        for (t in labels.indices) {
            if (t >= sum-counts[i] && t < sum) {
                labels[t] = i.toByte()
            }
        }
    }

    matPictureIds.put(0,0, labels)

    val labelMat = Mat()
    // OpenCV face recognizers take 32-bit signed integer labels, so the byte labels are widened
    // first.
    matPictureIds.convertTo(labelMat,CvType.CV_32SC1)

    // The !! throws if no recognizer has been set.
    this.getFaceRecognizer()!!.train(this.getCapturedMats(),labelMat)

    withContext(Dispatchers.IO) {
        val userFacesDir = this@trainFaceRecognizer.getDir("user_face",Context.MODE_PRIVATE)

        // Each file gets a random UUID name, so earlier files are not overwritten.
        for (trainingMat in this@trainFaceRecognizer.getTrainingMats()) {
            val uuid = UUID.randomUUID().toString()
            Imgcodecs.imwrite(File(userFacesDir,"$uuid.png").absolutePath,trainingMat)
        }
        val userXmlFile = File(this@trainFaceRecognizer.getDir("user_xml",Context.MODE_PRIVATE),"user.yml")
        this@trainFaceRecognizer.getFaceRecognizer()!!.save(userXmlFile.absolutePath)
        this@trainFaceRecognizer.getSharedPrefs().setBooleanPref("SOLTETEC_AVAILABLE_PREFS", true)
    }
}
