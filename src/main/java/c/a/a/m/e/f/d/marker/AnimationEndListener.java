/*
 * Watches a marker animation's frames and resumes a suspended coroutine when the animation reaches
 * its end. The shared boolean ref ensures the continuation is resumed only once, and the shared
 * state's animating flag is cleared just before the resume.
 */
package c.a.a.m.e.f.d.marker;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class AnimationEndListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Shared with the code that created this listener; it records whether the continuation has
     * already been resumed.
     */
    public final Ref.BooleanRef resumed;
    public final MarkerAnimationState state;
    public final Continuation<Unit> continuation;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // resumes the waiting coroutine only once, when the animation has reached its end
        if (valueAnimator.getAnimatedFraction() >= 1.0f && !this.resumed.element) {
            Object[] args = new Object[0];
            timber.log.Timber.d("playing false", args);
            // Cleared before the resume, so code that continues after the suspension already sees
            // that no animation is running.
            this.state.animating = false;
            // A Kotlin continuation must not be resumed twice; a second resume throws an
            // IllegalStateException, which the flag prevents.
            this.continuation.resumeWith(Unit.INSTANCE);
            // Set after the resume, so frames that still report a fraction of 1 or more do
            // nothing.
            this.resumed.element = true;
        }
    }

    public AnimationEndListener(Ref.BooleanRef resumed, MarkerAnimationState state, Continuation<? super Unit> continuation) {
        this.resumed = resumed;
        this.state = state;
        this.continuation = (Continuation<Unit>) continuation;
    }
}
