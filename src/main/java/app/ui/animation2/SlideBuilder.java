/*
 * Builds a vertical slide for the target view. The Direction value and the position set on the
 * builder pick the start and end translationY values from the view's current height. The result is
 * one ObjectAnimator inside an AnimatorSet, with the builder's duration and interpolator, wrapped
 * in a CompositeAnimator. Set the target view, the direction and the position before calling
 * build.
 */
package app.ui.animation2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import app.ui.flashbar.Flashbar;

import java.util.LinkedHashSet;

public final class SlideBuilder extends AnimationBuilder {
    public Flashbar.Position side;
    public Direction direction;

    public SlideBuilder(Context context) {
        super(context);
    }

    /**
     * Reads the view height when build is called, so the view must already be laid out; with a
     * height of 0 the animator runs but nothing moves.
     */
    public final CompositeAnimator build() {
        if (this.targetView == null) {
            throw new IllegalArgumentException("Target view can not be null".toString());
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether takes a collection, and a single animator is added here.
        LinkedHashSet<Animator> animators = new LinkedHashSet<>();
        ObjectAnimator slideAnimator = new ObjectAnimator();
        slideAnimator.setPropertyName("translationY");
        Direction direction = this.direction;
        int ordinal = direction.ordinal();
        // Ordinal 0 is ENTER and 1 is EXIT. A null direction or position throws a
        // NullPointerException here, and a position ordinal other than 0 or 1 leaves the animator
        // with no values.
        if (ordinal == 0) {
            Flashbar.Position position = this.side;
            int ordinal2 = position.ordinal();
            if (ordinal2 == 0) {
                View view = this.targetView;
                // Entering with a height of 120 runs translationY from -120 to 0, so the view
                // slides down into its resting place from above.
                slideAnimator.setFloatValues(-(float) view.getHeight(), 0.0f);
            } else if (ordinal2 == 1) {
                View view2 = this.targetView;
                // Entering from the other position with a height of 120 runs from 120 to 0,
                // sliding up from below.
                slideAnimator.setFloatValues((float) view2.getHeight(), 0.0f);
            }
        } else if (ordinal == 1) {
            Flashbar.Position position2 = this.side;
            int ordinal3 = position2.ordinal();
            if (ordinal3 == 0) {
                View view3 = this.targetView;
                // Exiting reverses the enter values: with a height of 120 the view moves from 0 to
                // -120, leaving upward.
                slideAnimator.setFloatValues(0.0f, -(float) view3.getHeight());
            } else if (ordinal3 == 1) {
                View view4 = this.targetView;
                slideAnimator.setFloatValues(0.0f, (float) view4.getHeight());
            }
        }
        // The target is set after the values, so the property name and the float range are both in
        // place when the set starts.
        slideAnimator.setTarget(this.targetView);
        animators.add(slideAnimator);
        animatorSet.playTogether(animators);
        // The set's duration and interpolator apply to the slide animator inside it.
        animatorSet.setDuration(this.animationDuration);
        animatorSet.setInterpolator(this.interpolator);
        return new CompositeAnimator(animatorSet);
    }

    /**
     * Stores the duration used by a later build and returns this builder so calls can be chained.
     */
    public SlideBuilder setDuration(long duration) {
        if (!(this.animationDuration >= 0)) {
            throw new IllegalArgumentException("Duration must not be negative".toString());
        }
        this.animationDuration = duration;
        return this;
    }

    public enum Direction {
        ENTER,
        EXIT
    }
}
