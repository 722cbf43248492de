/*
 * The test drives ViewPagerTutorialBuilder inside a bare AppCompatActivity whose only content is a
 * three-page ViewPager. Four numbered steps are created on the pager, the sequence is built and
 * shown, and simulated touches move it on. After each step it checks the text the overlay shows in
 * R.id.tv_custom_view and the page the pager was moved to, then dismisses and checks that the
 * overlay is gone.
 */
package app.tutorial

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nordatro.soltetec_launcher.R
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * setup() takes the activity through create, start and resume, so the window and decor view
     * exist before the overlay is shown.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * This gives null when no view with that id is in the activity, as after dismiss.
     */
    private fun shownText() = activity.findViewById<TextView>(R.id.tv_custom_view)?.text?.toString()

    // A finger on the screen: the overlay on top of the window takes it.
    private fun touch() {
        // Idling first lets any queued showing work finish before the touch.
        shadowOf(Looper.getMainLooper()).idle()
        // A single ACTION_DOWN at (5, 5) is enough to move the sequence on in these checks; no UP
        // event is sent.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Idling again lets the next step finish drawing before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun swipeTutorialWalksThePagesAndDismisses() {
        val pager = ViewPager(activity).apply {
            id = View.generateViewId()
            adapter = object : PagerAdapter() {
                // Three pages give both neighbours of page 1, so each step can move the pager one
                // way.
                override fun getCount() = 3
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int): Any = View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            }
        }
        activity.setContentView(pager)
        // Starting on the middle page, the first step (swipe-right flag true) left the pager on 2,
        // the second (swipe-left flag true) on 0, and the third (neither flag) on 1.
        pager.currentItem = 1
        val tutorial = ViewPagerTutorialBuilder(activity, pager)
        tutorial.apply {
            val text = { res: Int -> mContext.getString(res) }
            // The number prefix lets the asserts tell the steps apart. The texts come from string
            // resources and are compared below as English.
            firstStep = createTarget(mContext, pager, "1. " + text(R.string.tutorial_swipeLeftWidget), true, false)
            secondStep = createTarget(mContext, pager, "2. " + text(R.string.tutorial_swipeRightFavApp), false, true)
            thirdStep = createTarget(mContext, pager, "3. " + text(R.string.tutorial_search), false, false)
            fourthStep = createTarget(mContext, pager, "4. " + text(R.string.tutorial_settings), false, false)
        }
        tutorial.buildSequence()
        tutorial.mQueue.show()

        assertTrue(FancyShowCaseView.isVisible(activity))
        assertEquals("1. Swipe left to see your widgets", shownText())
        assertEquals(2, pager.currentItem)

        touch()
        assertEquals("2. Swipe right to see your favourite apps", shownText())
        assertEquals(0, pager.currentItem)

        touch()
        assertEquals("3. Type here to search your apps", shownText())
        assertEquals(1, pager.currentItem)

        // The sequence is dismissed before the fourth step is reached.
        tutorial.dismiss()
        assertFalse(FancyShowCaseView.isVisible(activity))
        assertNull(shownText())
    }
}
