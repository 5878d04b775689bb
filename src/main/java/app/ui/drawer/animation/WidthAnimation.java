/*
 * Animates a view's layout width from its width at construction to a target width. On every frame
 * it reports the intermediate width to a listener and requests a new layout.
 */
package app.ui.drawer.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.ui.drawer.WidthListener;

import kotlin.jvm.internal.Intrinsics;

public final class WidthAnimation extends Animation {

    public final View view;
    public final int targetWidth;
    public final int startWidth;
    public final WidthListener listener;


    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear blend by the interpolated time, truncated to an int. Example: start 100, target
        // 300 and time 0.5 give 100 + 200 × 0.5 = 200.
        int newWidth = this.startWidth + (int) ((float) (this.targetWidth - this.startWidth) * interpolatedTime);
        this.view.getLayoutParams().width = newWidth;

        // The listener is called without a null check, so one must be supplied.
        listener.onWidthChanged(newWidth);
        this.view.requestLayout();
    }


    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }


    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public WidthAnimation(View view, int targetWidth, WidthListener listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.targetWidth = targetWidth;

        this.listener = listener;
        // Read once in the constructor, so the view needs to be measured by then; an unmeasured
        // view reports 0.
        this.startWidth = view.getWidth();
    }
}
