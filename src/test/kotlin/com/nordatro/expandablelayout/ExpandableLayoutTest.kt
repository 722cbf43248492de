/*
 * The test exercises an ExpandableLayout built from an attribute set with el_duration "200". It
 * does an instant expand and collapse, then an animated expand run by advancing the main looper's
 * clock. A listener records each change of state and every expansion value reported while
 * EXPANDING, and height() measures the layout at width 50 with unbounded height.
 */
package com.nordatro.expandablelayout

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.nordatro.soltetec_launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpandableLayoutTest {
    @Test
    fun expandsAndCollapsesItsContent() {
        val ctx = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.el_duration, "200").build()
        val layout = ExpandableLayout(ctx, attrs)
        // A single 50 by 100 child makes 100 the fully expanded height.
        layout.addView(View(ctx), FrameLayout.LayoutParams(50, 100))
        val states = mutableListOf<Int>()
        val steps = mutableListOf<Float>()
        layout.expansionListener = object : ExpandableLayout.ExpansionListener {
            override fun onExpansionUpdate(expansion: Float, state: Int) {
                // A state is added only when it differs from the last one, so many updates in one
                // state leave one entry.
                if (states.lastOrNull() != state) states += state
                if (state == ExpandableLayout.EXPANDING) steps += expansion
            }
        }
        fun height(): Int {
            // An UNSPECIFIED height lets the measured height follow the expansion: 1 × 100 gives
            // 100, and 0 gives 0.
            layout.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            return layout.measuredHeight
        }
        assertEquals(200, layout.duration)
        assertFalse(layout.isExpanded)
        // The layout starts collapsed and is GONE.
        assertEquals(View.GONE, layout.visibility)

        layout.expand(false)
        assertTrue(layout.isExpanded)
        assertEquals(1f, layout.expansion)
        assertEquals(100, height())
        // With false the collapse is instant, so expansion drops to 0 and the view is GONE again
        // at once.
        ExpandableLayout.collapseWithDefaults(layout, false, 0)
        assertFalse(layout.isExpanded)
        assertEquals(0f, layout.expansion)
        assertEquals(View.GONE, layout.visibility)

        // The animated expand already reports isExpanded true while the expansion is still 0,
        // hence height 0 next.
        layout.expand()
        assertEquals(ExpandableLayout.EXPANDING, layout.state)
        assertTrue(layout.isExpanded)
        assertEquals(0, height())
        // One second of looper time is well past the 200 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // More than two values strictly between 0 and 1 show that the expansion moved in steps
        // rather than jumping.
        assertTrue(steps.toString(), steps.count { it > 0f && it < 1f } > 2)
        assertEquals(steps.sorted(), steps)
        assertEquals(1f, layout.expansion)
        assertEquals(ExpandableLayout.EXPANDED, layout.state)
        assertEquals(100, height())
        // The first EXPANDED and COLLAPSED come from the instant calls; the animation adds
        // EXPANDING and then EXPANDED.
        assertEquals(
            listOf(ExpandableLayout.EXPANDED, ExpandableLayout.COLLAPSED, ExpandableLayout.EXPANDING, ExpandableLayout.EXPANDED),
            states)
    }
}
