/*
 * Pushes each Float value from the animator into the radar bar, as indeterminate or plain progress
 * depending on the bar's mode. In indeterminate mode it also turns the value into a rotated start
 * angle.
 */
package app.ui.radar

import android.animation.ValueAnimator
import ru.melritra.pandoraevo.apputils.ui.radarCircleProgressBar.RadarCircleProgressBar

class RadarAnimationUpdater(val bar: RadarCircleProgressBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Values that are not Float are ignored.
        if (animation.animatedValue is Float) {
            val value = animation.animatedValue as Float
            val indeterminate = bar.indeterminateMode
            if (indeterminate) {
                bar.indeterminateProgress = value
            } else {
                bar.progress = value
            }

            if (indeterminate) {
                // The value is read as a percent of a full turn: 25 gives 90 degrees, 100 gives
                // 360.
                val degree = value * 360 / 100
                degree.toString()
                // With startAngle 270 and value 25, the result is 360 when turning right and 180
                // otherwise.
                val startAngle: Float = if (bar.rotationDirection.isToRight()) {
                    bar.startAngle + degree
                } else {
                    bar.startAngle - degree
                }

                bar.setStartAngleIndeterminateMode(startAngle)
            }
        }
    }
}
