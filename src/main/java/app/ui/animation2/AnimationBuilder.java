/*
 * Holds the settings shared by animation builders: the view to animate, an interpolator, and a
 * duration that each instance starts at 250 ms.
 */
package app.ui.animation2;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

public abstract class AnimationBuilder {
    public final long duration = 250;
    public final float maxScale = 1.0f;
    public final float minScale = 0.2f;
    public View targetView;

    public Interpolator interpolator;
    /**
     * Starts at the 250 ms default; subclasses such as SlideBuilder may replace it before
     * building.
     */
    public long animationDuration = this.duration;

    public AnimationBuilder(Context context) {
    }
}
