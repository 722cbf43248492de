/*
 * Passes each animation frame's value to the layout's expansion, so the animator drives how far it
 * is expanded.
 */
package app.ui

import android.animation.ValueAnimator
import com.nordatro.expandablelayout.ExpandableLayout

internal class ExpansionAnimatorListener constructor(
    private val layout: ExpandableLayout) :
        ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    layout.expansion = (animator.animatedValue as Float)
  }
}
