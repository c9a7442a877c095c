/*
 * Runs a spinner's finishing animation through the shared ProgressState. In mode 0, each rotation
 * frame stores the angle and redraws the ProgressView. At exactly 360 degrees it turns spinning
 * off on the controller and starts two 600 ms animators together: a scale-up from 1.0 to 1.3 and a
 * 255-to-0 integer animator. The scale animator reuses this listener with mode 1. That mode
 * resizes width and height from their base values each frame, then restores the base size, sets
 * the angle to 1, re-enables clicks and clears the animating and running flags.
 */
package app.progress.anim

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.google.android.material.motion.b

class SpinnerStepListener(private val owner: ProgressState, private val index: Int, private val mode: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            // Rotation phase: once a full turn is reached, scale up and fade out together
            0 -> {
                owner.angle = valueAnimator.getAnimatedValue() as Float
                (owner.view as ProgressView).invalidate()
                // The follow-up set starts only on a frame whose value equals exactly 360, such as
                // the final frame of an animator that ends there.
                if (owner.angle == 360.0f) {
                    owner.controller.setSpinning(false)
                    val scaleUpAnim = ValueAnimator.ofFloat(1.0f, 1.3f)
                    scaleUpAnim.setDuration(600)
                    scaleUpAnim.setInterpolator(DecelerateInterpolator())
                    scaleUpAnim.addUpdateListener(SpinnerStepListener(owner, index,1))
                    val fadeOutAnim = ValueAnimator.ofInt(255, 0)
                    fadeOutAnim.setDuration(600)
                    fadeOutAnim.setInterpolator(DecelerateInterpolator())
                    fadeOutAnim.addUpdateListener(b(owner, 2))
                    val animatorSet = AnimatorSet()
                    // Separate play calls with no with or after link let both animators start at
                    // the same time.
                    animatorSet.play(scaleUpAnim)
                    animatorSet.play(fadeOutAnim)
                    animatorSet.start()
                }
                return;
            }
            // Scale phase: at the final factor, reset the state and make the view clickable again
            else -> {
                val hScaleFactor = valueAnimator.getAnimatedValue() as Float
                val baseWidth = owner.baseWidth
                // Example: a base width of 100 at factor 1.15 gives a drawn width of 115.
                owner.width = baseWidth * hScaleFactor
                val baseHeight = owner.baseHeight
                owner.height = baseHeight * hScaleFactor
                val spinnerProgressView = owner.view as ProgressView
                spinnerProgressView.invalidate()
                if (hScaleFactor == 1.3f) {
                    owner.angle = 1.0f
                    owner.width = baseWidth
                    owner.height = baseHeight
                    spinnerProgressView.invalidate()
                    spinnerProgressView.clickView.setClickable(true)
                    owner.controller.animating = false
                    owner.running = false
                }
                return;
            }
        }
    }
}
