/*
 * Starts a wrapped AnimatorSet and, when a listener is given, reports start, end and progress of
 * the set's first child animation to it.
 */
package app.ui.animation2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

internal class CompositeAnimator(private val animatorSet: AnimatorSet) {
    fun start(listener: AnimationListener?) {
        if (listener != null) {
            // Only the first child is observed, so with a listener the set needs at least one
            // child and that child must be an ObjectAnimator.
            val animator = animatorSet.childAnimations[0] as ObjectAnimator
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    listener.onStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener.onStop()
                    // Clearing every listener on end keeps a later start() from stacking a second
                    // copy that would call onStop twice.
                    animator.removeAllListeners()
                    animator.removeAllUpdateListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addUpdateListener(FractionUpdateListener(listener))
        }
        animatorSet.start()
    }

    internal interface AnimationListener {
        fun onStart()
        fun onStop()
        fun onProgress(ratio: Float)
    }
}
