package app.ui.button

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.TextView

/** Stops a button's loading spinner when the button leaves the window, so none keeps running. */
object ProgressButtonBinder {
    @JvmStatic
    fun bind(button: TextView) {
        button.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                (button.compoundDrawables[0] as? Animatable)?.stop()
            }
        })
    }
}
