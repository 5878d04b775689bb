/*
 * Keeps per-view animation state for TextViews in three weak maps keyed by the view, so an entry
 * does not keep its view alive. animatorsByView holds the state whose textColors are put back on
 * cancel, and listenersByView the animators cancelled along with it. drawablesByView holds the
 * animated drawable shown in the view. The two attach-state listeners tie this state to the window
 * lifecycle: one cancels the text fade on detach, the other starts and stops the drawable as the
 * view attaches and detaches.
 */
package app.ui.animation3

import android.animation.Animator
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap

object TextViewAnimations {
    @JvmField
    val animatorsByView: WeakHashMap<TextView, AttachmentState> = WeakHashMap()
    @JvmField
    val listenersByView: WeakHashMap<TextView, List<Animator>> = WeakHashMap()
    @JvmField
    val drawablesByView: WeakHashMap<TextView, AnimatedDrawableHolder> = WeakHashMap()

    // Stops the animated drawable of this view, detaches its callback and forgets it
    @JvmStatic
    fun TextView.removeAnimatedDrawable() {
        if (drawablesByView.containsKey(this)) {
            val drawable = drawablesByView[this]?.drawable
            if (drawable != null) {
                if (drawable is Animatable) {
                    drawable.stop()
                }
                // Clearing the callback stops the drawable from invalidating or referencing this
                // view after it is forgotten.
                drawable.callback = null
            }
            drawablesByView.remove(this)
        }
    }

    // Cancels the text fade of this view and puts back the text colours it had before
    @JvmStatic
    fun TextView.cancelAnimation() {
        // Animators are cancelled before the colours are restored, so a running fade stops before
        // the old colours are set.
        listenersByView.remove(this)?.forEach { it.cancel() }
        // If no state was recorded, the current text colours stay as they are.
        animatorsByView.remove(this)?.let { setTextColor(it.textColors) }
    }

    @JvmField
    val clearOnDetachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Only views with a recorded fade are touched; the cast relies on this listener being
            // attached to TextViews.
            if (animatorsByView.containsKey(v)) {
                (v as TextView).cancelAnimation()
            }
        }
    }

    @JvmField
    val animateOnAttachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The drawable stays in the map across a detach, so reattaching restarts the animation
            // that the detach stopped.
            if (drawablesByView.containsKey(v)) {
                val drawable = drawablesByView[v as TextView]?.drawable
                if (drawable is Animatable) {
                    (drawable as Animatable).start()
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (drawablesByView.containsKey(v)) {
                val drawable = drawablesByView[v as TextView]?.drawable
                if (drawable is Animatable) {
                    (drawable as Animatable).stop()
                }
            }
        }
    }
}
