/*
 * Cleans up after a view's translation animation for one RecyclerView holder. It is built with the
 * holder, its view, the X and Y deltas and the running ViewPropertyAnimator. On cancel it zeroes
 * the translation on each axis whose delta is nonzero. On end it detaches itself, hands the holder
 * to the item animator, drops it from moveAnimations and lets the animator report completion once
 * idle.
 */
package app.list.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCleanupListener extends BaseItemAnimator.SimpleAnimatorListener {
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int deltaX;
    public final int deltaY;
    public final BaseItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;

    public AnimatorCleanupListener(BaseItemAnimator baseItemAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        super();
        this.itemAnimator = baseItemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // An axis with a zero delta keeps its current translation; only axes with a nonzero delta
        // are reset to 0.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A view's ViewPropertyAnimator is reused across animations, so clearing the listener
        // keeps this one from firing again on later animations of the same view.
        this.animation.setListener(null);
        this.itemAnimator.h(this.holder);
        this.itemAnimator.moveAnimations.remove(this.holder);
        BaseItemAnimator.dispatchFinishedIfIdle(this.itemAnimator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Objects.requireNonNull(this.itemAnimator);
    }
}
