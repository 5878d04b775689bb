/*
 * Turns ValueAnimator frame updates into progress calls, passing the animator's current animated
 * fraction to the wrapped listener on every frame.
 */
package app.ui.animation2;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompositeAnimator.AnimationListener listener;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CompositeAnimator.AnimationListener builder = this.listener;
        // The fraction already includes the animator's interpolation, so the listener sees eased
        // progress rather than elapsed time.
        builder.onProgress(valueAnimator.getAnimatedFraction());
    }

    public FractionUpdateListener(CompositeAnimator.AnimationListener builder) {
        this.listener = builder;
    }
}
