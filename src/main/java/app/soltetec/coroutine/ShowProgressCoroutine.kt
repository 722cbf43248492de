/*
 * Makes LockMainActivity's progress container visible; finishFaceResult hides the same view again.
 */
package app.soltetec.coroutine

import android.view.View
import android.widget.LinearLayout
import app.data.latestapps.ViewIds
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity

internal suspend fun LockMainActivity.showProgress() {
    val progressContainer : LinearLayout = this.findViewById(ViewIds.main_LL_progressBarContainer)
    progressContainer.visibility = (View.VISIBLE)
}
