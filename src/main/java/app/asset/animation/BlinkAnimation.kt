/*
 * Blinks a single-colour toggle by switching it between closed and open once every blinkDuration,
 * for count closed/open cycles.
 */
package app.asset.animation

import animation.Animation2
import c.a.a.c.a.toggle.SingleColorToggle

class BlinkAnimation(val name: String, val count: Int, val blinkDuration: Float, val gltfComponent: SingleColorToggle) : Animation2 {

    override fun setValue(progress: Float) {
        // With blinkDuration 0.5, progress 0.3 gives phase 0, so the toggle closes; progress 0.7
        // gives phase 1, so it opens.
        if ((progress / blinkDuration).toInt() % 2 == 0)
            gltfComponent.closeComponent()
        else
            gltfComponent.openComponent()
    }

    override fun getDuration(): Float = blinkDuration * count * 2

    /**
     * Equality uses name and total duration only. name "x" with count 2 and duration 1 equals "x"
     * with count 4 and duration 0.5. The toggle is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BlinkAnimation

        if (name != other.name) return false
        if (getDuration() != other.getDuration()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + getDuration().hashCode()
        return result
    }
}
