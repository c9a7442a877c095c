package com.google.android.material.motion

import android.animation.ValueAnimator
import app.progress.anim.ProgressState
import app.progress.anim.ProgressView

/**
 * Update listener of the spinner's animators; kind 2 is the fade-out (an int animator 255 to 0)
 * that runs beside the scale-up at the end of a turn.
 */
class b(private val owner: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            2 -> {
                val state = owner as ProgressState
                state.alpha = valueAnimator.animatedValue as Int
                (state.view as ProgressView).invalidate()
            }
            else -> {}
        }
    }
}
