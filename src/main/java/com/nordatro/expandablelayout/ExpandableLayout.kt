/*
 * Clips a FrameLayout to a fraction of its measured height or width and slides its children by a
 * share of the hidden part. The expansion setter clamps to 0..1, derives the state and calls show,
 * which sets visibility, notifies the listener and requests a layout; onMeasure then shrinks the
 * measured size and translates every child. expand, collapse and toggle go through moveTo, which
 * either sets expansion at once or runs a ValueAnimator that hands each frame to an
 * ExpansionAnimatorListener built on this layout. The default interpolator samples a
 * fast-out-slow-in curve computed by FastOutSlowIn and bezier.
 */
package com.nordatro.expandablelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.FrameLayout
import app.ui.ExpandableLayoutAttrs
import app.ui.ExpansionAnimatorListener
import app.ui.anim.ArrayInterpolator
import kotlin.math.roundToInt

/**
 * A FrameLayout that shows its content up to [expansion] (0 = hidden, 1 = whole) along its [orientation],
 * sliding the content in by [parallax] of the hidden part.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /** Told of every change of the expansion and of the state. */
    interface ExpansionListener {
        /**
         * Receives the stored expansion and one of the four state constants; the default body
         * ignores the call.
         */
        fun onExpansionUpdate(expansion: Float, state: Int) {}
    }

    /** Called by the app list before it scrolls to an expanding item; it has nothing to reset. */
    object ExpansionTracker {
        fun reset() {}
    }

    /**
     * Both are read in init: duration is the ValueAnimator's length in milliseconds, and
     * orientation is compared against VERTICAL, with any other value treated as horizontal.
     */
    var duration: Int
    var orientation: Int
    var parallax: Float = 1f
        set(value) {
            // Values outside 0..1 are clamped, so 1.5 acts as 1 (full slide) and -0.2 acts as 0
            // (no slide).
            field = value.coerceIn(0f, 1f)
        }
    var interpolator: Interpolator = FastOutSlowIn()
    var expansionListener: ExpansionListener? = null
    var state = COLLAPSED
        private set
    private var animator: ValueAnimator? = null

    var expansion = 0f
        set(value) {
            val next = value.coerceIn(0f, 1f)
            // An unchanged value returns before show, so there is no state change, listener call
            // or layout pass; this also drops the animator's first frame, which equals the
            // starting expansion.
            if (next == field) return
            val previous = field
            field = next
            // Going from 0.3 to 0.5 gives EXPANDING and from 0.3 to 0.2 gives COLLAPSING; exactly
            // 0 or 1 gives the resting states.
            show(when {
                next == 0f -> COLLAPSED
                next == 1f -> EXPANDED
                next > previous -> EXPANDING
                else -> COLLAPSING
            })
        }

    /**
     * True while an expand is still animating, so toggle during that animation collapses.
     */
    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, ExpandableLayoutAttrs.ExpandableLayout)
        duration = styledAttrs.getInt(ExpandableLayoutAttrs.ExpandableLayout_el_duration, 300)
        parallax = styledAttrs.getFloat(ExpandableLayoutAttrs.ExpandableLayout_el_parallax, 1f)
        orientation = styledAttrs.getInt(ExpandableLayoutAttrs.ExpandableLayout_android_orientation, VERTICAL)
        val expanded = styledAttrs.getBoolean(ExpandableLayoutAttrs.ExpandableLayout_el_expanded, false)
        styledAttrs.recycle()
        // With the attribute false, expansion stays 0 and show is not called, so visibility is set
        // to GONE here while state keeps its initial COLLAPSED.
        if (expanded) expansion = 1f else visibility = GONE
    }

    @JvmOverloads
    fun expand(animate: Boolean = true) = moveTo(1f, animate)

    @JvmOverloads
    fun collapse(animate: Boolean = true) = moveTo(0f, animate)

    @JvmOverloads
    fun toggle(animate: Boolean = true) = if (isExpanded) collapse(animate) else expand(animate)

    private fun moveTo(target: Float, animate: Boolean) {
        // The cancelled animator's listener marks itself canceled, so its onAnimationEnd does not
        // snap expansion to its old target.
        animator?.cancel()
        animator = null
        // Without animation, or when the target is already reached, the setter does the work; an
        // equal value does nothing at all.
        if (!animate || expansion == target) {
            expansion = target
            return
        }
        // Sets state and visibility before the first frame, because the first animated value
        // equals the current expansion and would not get past the setter.
        show(if (target > expansion) EXPANDING else COLLAPSING)
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = this@ExpandableLayout.duration.toLong()
            interpolator = this@ExpandableLayout.interpolator
            addUpdateListener(ExpansionAnimatorListener(this@ExpandableLayout))
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }
                // Setting the exact target at the end moves state to EXPANDED or COLLAPSED even if
                // the last frame fell short.
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) expansion = target
                }
            })
            start()
        }
    }

    private fun show(newState: Int) {
        state = newState
        // Only COLLAPSED hides the view; both animating states keep it visible.
        visibility = if (newState == COLLAPSED) GONE else VISIBLE
        // The listener gets the expansion already stored, which during moveTo is still the
        // starting value.
        expansionListener?.onExpansionUpdate(expansion, newState)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val vertical = orientation == VERTICAL
        val whole = if (vertical) measuredHeight else measuredWidth
        // Worked case: a whole of 200 px at expansion 0.25 gives shown 50 and shift -150 times
        // parallax. With parallax 1 the children move up 150 px so their last 50 px show; with
        // parallax 0 their first 50 px show.
        val shown = (whole * expansion).roundToInt()
        val shift = (shown - whole) * parallax
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (vertical) child.translationY = shift else child.translationX = shift
        }
        // Only the expanding axis is shrunk to shown; the other axis keeps its measured size.
        if (vertical) setMeasuredDimension(measuredWidth, shown) else setMeasuredDimension(shown, measuredHeight)
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        /**
         * Same values as android:orientation's horizontal and vertical, which init reads.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        /** collapse(animate) as Kotlin's default-argument call passes it: bit 0 of [defaults] set = animate left at true. */
        @JvmStatic
        fun collapseWithDefaults(layout: ExpandableLayout, animate: Boolean, defaults: Int) =
                layout.collapse(animate || defaults and 1 != 0)

        /** expand(animate) as Kotlin's default-argument call passes it: bit 0 of [defaults] set = animate left at true. */
        @JvmStatic
        fun expandWithDefaults(layout: ExpandableLayout, animate: Boolean, defaults: Int) =
                layout.expand(animate || defaults and 1 != 0)
    }
}

/** Fast-out-slow-in easing, the cubic Bezier (0.4, 0) (0.2, 1), read from a table of 201 samples. */
private class FastOutSlowIn : ArrayInterpolator(FloatArray(201) { i ->
    val x = i / 200f
    /**
     * For each sample x = i/200, 32 bisection steps find the t whose curve x coordinate is close
     * to x. This works because that coordinate rises with t for these control points, and the
     * sample is then the y coordinate at that t.
     */
    var lo = 0f
    var hi = 1f
    repeat(32) {
        val t = (lo + hi) / 2
        if (bezier(t, 0.4f, 0.2f) < x) lo = t else hi = t
    }
    bezier((lo + hi) / 2, 0f, 1f)
})

/**
 * One coordinate of a cubic Bezier from 0 to 1 with control values p1 and p2; at t = 0.5 with 0.4
 * and 0.2 it gives 0.375·0.4 + 0.375·0.2 + 0.125 = 0.35.
 */
private fun bezier(t: Float, p1: Float, p2: Float): Float {
    val u = 1 - t
    return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
}
