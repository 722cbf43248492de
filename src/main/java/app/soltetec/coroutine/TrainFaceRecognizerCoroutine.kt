package app.soltetec.coroutine

import android.content.Context
import app.data.latestapps.facedata.DeleteFaceDataWorker
import app.vision.mat.MatTypes
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import java.io.File
import java.util.UUID

internal suspend fun LockMainActivity.trainFaceRecognizer() {

    withContext(Dispatchers.IO, DeleteFaceDataWorker(this))

    val helperImagesDirectory : File = this.getDir("helper_images", Context.MODE_PRIVATE)

    val helperImages : ArrayList<Array<File>> = ArrayList()

    val listFiles : Array<out File>? = helperImagesDirectory.listFiles()
    if (listFiles != null) {
        for (file in listFiles) {
            if (file.isDirectory) {
                file.listFiles()?.let {
                    helperImages.add(it)
                }
            }
        }
    }

    val indexImagesList : ArrayList<Int> = ArrayList()
    indexImagesList.add(this.trainerSize)

    for (pictureList in helperImages) {
        indexImagesList.add(pictureList.size)

        for (picture in pictureList) {
            picture.absolutePath.let {
                val mat = Mat(Imgcodecs.imread_0(it, Imgcodecs.CV_LOAD_IMAGE_GRAYSCALE))

                this.capturedMats.add(mat)
            }
        }
    }


    //Let's Train!
    // one 8-bit single-channel label per image
    val matPictureIds : Mat = Mat.ones(this.capturedMats.size, 1, 0)

    val ids = indexImagesList.toIntArray()
    var sum = 0

    val idsArr = ByteArray(matPictureIds.total().toInt())
    matPictureIds.get(0,0,idsArr)

    // every image of group i gets the label i
    for (i in ids.indices) {
        sum += ids[i]
        for (t in idsArr.indices) {
            if (t >= sum-ids[i] && t < sum) {
                idsArr[t] = i.toByte()
            }
        }
    }

    matPictureIds.put(0,0, idsArr)

    val newIds = Mat()
    matPictureIds.convertTo(newIds,MatTypes.labelType)

    this.faceRecognizer!!.a(this.capturedMats,newIds)

    withContext(Dispatchers.IO) {
        val userFacesDir = this@trainFaceRecognizer.getDir("user_face",Context.MODE_PRIVATE)

        for (item in this@trainFaceRecognizer.trainingMats) {
            val uuid = UUID.randomUUID().toString()
            Imgcodecs.imwrite(File(userFacesDir,"$uuid.png").absolutePath,item)
        }
        val userXmlFile = File(this@trainFaceRecognizer.getDir("user_xml",Context.MODE_PRIVATE),"user.yml")
        this@trainFaceRecognizer.faceRecognizer!!.save(userXmlFile.absolutePath)
        this@trainFaceRecognizer.sharedPrefs.putBoolean("SOLTETEC_AVAILABLE_PREFS", true)
    }
}
