package app.ui.animation3

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.animation3.TextViewAnimations.cancelAnimation
import app.ui.animation3.TextViewAnimations.removeAnimatedDrawable

/** Text colours a button had before its progress text faded in. */
class AttachmentState(val textColors: ColorStateList)

/** The spinning drawable shown on a button, and the callback that redraws the button. */
class AnimatedDrawableHolder(val drawable: Drawable, val callback: Drawable.Callback)

/** What a button shows while it loads: a text (string resource, 0 for none) and the spinner's colour. */
class ButtonLoadingParams {
    @JvmField
    var buttonTextRes: Int = 0

    @JvmField
    var progressColor: Int = 0
}

/**
 * Turns a button into a loading button: a spinner before a loading text, and back. The views'
 * drawables and animations are kept in [TextViewAnimations].
 */
object ButtonLoader {
    @JvmStatic
    fun showProgress(button: TextView, init: ButtonLoadingParams.() -> Unit) {
        val params = ButtonLoadingParams().apply(init)
        button.cancelAnimation()
        button.removeAnimatedDrawable()
        val drawable = CircularProgressDrawable(button.context)
        drawable.setStyle(CircularProgressDrawable.DEFAULT)
        drawable.setColorSchemeColors(params.progressColor.takeIf { it != 0 } ?: button.currentTextColor)
        val size = button.textSize.toInt()
        val inset = (drawable.centerRadius + drawable.strokeWidth).toInt()
        drawable.setBounds(0, 0, size + inset, size + inset)
        val callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) = button.invalidate()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                button.handler?.postAtTime(what, who, `when`)
            }
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                button.handler?.removeCallbacks(what, who)
            }
        }
        drawable.callback = callback
        TextViewAnimations.drawablesByView[button] = AnimatedDrawableHolder(drawable, callback)
        button.removeOnAttachStateChangeListener(TextViewAnimations.animateOnAttachListener)
        button.addOnAttachStateChangeListener(TextViewAnimations.animateOnAttachListener)
        button.removeOnAttachStateChangeListener(TextViewAnimations.clearOnDetachListener)
        button.addOnAttachStateChangeListener(TextViewAnimations.clearOnDetachListener)
        button.setCompoundDrawables(drawable, null, null, null)
        button.text = if (params.buttonTextRes != 0) button.context.getString(params.buttonTextRes) else ""
        fadeTextIn(button)
        drawable.start()
    }

    @JvmStatic
    fun hideProgress(button: TextView, textRes: Int) {
        button.cancelAnimation()
        button.removeAnimatedDrawable()
        button.setCompoundDrawables(null, null, null, null)
        button.setText(textRes)
        fadeTextIn(button)
    }

    // Fades the new text in from transparent to the button's own text colours
    private fun fadeTextIn(button: TextView) {
        val colors = button.textColors
        TextViewAnimations.animatorsByView[button] = AttachmentState(colors)
        val color = colors.defaultColor
        val fade = ValueAnimator.ofInt(0, android.graphics.Color.alpha(color))
        fade.duration = 150
        fade.addUpdateListener {
            button.setTextColor(((it.animatedValue as Int) shl 24) or (color and 0xFFFFFF))
        }
        fade.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                TextViewAnimations.listenersByView.remove(button)
                TextViewAnimations.animatorsByView.remove(button)?.let { button.setTextColor(it.textColors) }
            }
        })
        TextViewAnimations.listenersByView[button] = listOf(fade)
        fade.start()
    }
}

fun TextView.showProgress(init: ButtonLoadingParams.() -> Unit) = ButtonLoader.showProgress(this, init)

fun TextView.hideProgress(textRes: Int) = ButtonLoader.hideProgress(this, textRes)
