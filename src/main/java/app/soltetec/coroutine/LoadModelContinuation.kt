/*
 * Reads the saved recognizer model from user.yml in the private user_xml directory on the IO
 * dispatcher, flags training as started and logs how long the read took.
 */
package app.soltetec.coroutine

import android.content.Context
import app.common.log.DebugLog
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun LockMainActivity.loadModelContinuation() {
    withContext(Dispatchers.IO) {
        val startMillis = System.currentTimeMillis()
        val userFileName = "user.yml"
        val userFile = File(getDir("user_xml", Context.MODE_PRIVATE), userFileName)
        getFaceRecognizer()!!.read(userFile.absolutePath)
        setTrainStarted(true)
        DebugLog.log("READ MODEL COMPLETED : " + (System.currentTimeMillis() - startMillis) + " ms")
    }

    // Runs only after the IO block has finished, back on the caller's context.
    setupTrainerView()
}
