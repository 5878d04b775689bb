package app.ui.animation3

import android.graphics.drawable.Animatable
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** What a button shows while its request runs: a text and the colour of its spinner. */
class ButtonLoadingParams {
    @JvmField
    var buttonTextRes: Int = 0

    @JvmField
    var progressColor: Int = 0
}

/** Puts a spinner and a loading text on a button, and takes them off again. */
object ButtonLoader {
    @JvmStatic
    fun showProgress(button: TextView, init: ButtonLoadingParams.() -> Unit) {
        val params = ButtonLoadingParams().apply(init)
        val spinner = CircularProgressDrawable(button.context)
        spinner.setStyle(CircularProgressDrawable.DEFAULT)
        spinner.setColorSchemeColors(params.progressColor)
        val size = (button.textSize * 1.5f).toInt()
        spinner.setBounds(0, 0, size, size)
        button.setCompoundDrawables(spinner, null, null, null)
        if (params.buttonTextRes != 0) button.setText(params.buttonTextRes)
        spinner.start()
    }

    @JvmStatic
    fun hideProgress(button: TextView, textRes: Int) {
        (button.compoundDrawables[0] as? Animatable)?.stop()
        button.setCompoundDrawables(null, null, null, null)
        button.setText(textRes)
    }
}

fun TextView.showProgress(init: ButtonLoadingParams.() -> Unit) = ButtonLoader.showProgress(this, init)

fun TextView.hideProgress(textRes: Int) = ButtonLoader.hideProgress(this, textRes)
