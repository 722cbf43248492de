/*
 * Hides the progress container, then returns RESULT_OK with a true FACE_DATA_AVAILABLE_RESULT
 * extra and closes the activity.
 */
package app.soltetec.coroutine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.data.latestapps.ViewIds
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity

internal suspend fun LockMainActivity.finishFaceResult() {
    val progressContainer : LinearLayout = this.findViewById(ViewIds.main_LL_progressBarContainer)
    progressContainer.visibility = View.GONE

    val returnIntent = Intent()
    returnIntent.putExtra("FACE_DATA_AVAILABLE_RESULT",true)
    // setResult must run before finish so the result is delivered when the activity closes.
    setResult(Activity.RESULT_OK, returnIntent)
    finish()
}
