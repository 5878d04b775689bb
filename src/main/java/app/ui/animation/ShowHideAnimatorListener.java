/*
 * Animator listener for a swap between two views: the shown view becomes visible when the
 * animation starts, and the hidden view is set gone with its alpha reset to 1 when it ends.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowHideAnimatorListener extends AnimatorListenerAdapter {
    public final View hiddenView;
    public final View shownView;

    /**
     * The shown view comes first and the hidden view second, the reverse of the field order.
     */
    public ShowHideAnimatorListener(View shownView, View hiddenView) {
        this.shownView = shownView;
        this.hiddenView = hiddenView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.hiddenView.setVisibility(View.GONE);
        // The reset keeps the view from staying transparent when something later makes it visible
        // again.
        this.hiddenView.setAlpha(1.0f);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationStart(animator);
        this.shownView.setVisibility(View.VISIBLE);
    }
}
