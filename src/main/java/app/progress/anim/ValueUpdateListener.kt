/*
 * Passes each animated Float frame to ProgressController.updateValue. Mode 0 and every other mode
 * take identical branches, so the mode does not change the result.
 */
package app.progress.anim

import android.animation.ValueAnimator

class ValueUpdateListener(private val owner: ProgressController, private val mode: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val f = valueAnimator.getAnimatedValue() as Float
                owner.updateValue(f)
            }
            else -> {
                val f = valueAnimator.getAnimatedValue() as Float
                owner.updateValue(f)
            }
        }
    }
}
