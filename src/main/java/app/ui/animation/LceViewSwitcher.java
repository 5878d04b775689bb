/*
 * Moves a loading-content-error screen to its content state. If content is already visible, it
 * just hides the loading and error views. Otherwise it hides the error view and plays a one-second
 * cross-fade: the content fades in while rising into place, and the loading view fades out while
 * rising away.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LceViewSwitcher {
    public static final void toggleContentVisibility(final View loadingView, final View contentView, final View errorContainer) {
        Intrinsics.checkNotNullParameter(loadingView, "loadingView");
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Intrinsics.checkNotNullParameter(errorContainer, "errorContainer");
        // Content is already showing, so there is no animation; the other two states are simply
        // cleared.
        if (contentView.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            return;
        }
        errorContainer.setVisibility(View.GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Content goes from alpha 0 to 1 and from 40 px below its place to 0; loading goes from
        // alpha 1 to 0 and from 0 to 40 px above.
        animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, View.ALPHA, 0.0f, 1.0f),
                ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, 40.0f, 0.0f),
                ObjectAnimator.ofFloat(loadingView, View.ALPHA, 1.0f, 0.0f),
                ObjectAnimator.ofFloat(loadingView, View.TRANSLATION_Y, 0.0f, -40.0f));
        // Sets 1000 ms for every child animator, so the whole set lasts one second.
        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                contentView.setTranslationY(0.0f);
                loadingView.setTranslationY(0.0f);
                // Content is made visible before frames start; otherwise the fade-in would run on
                // a hidden view.
                contentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                loadingView.setVisibility(View.GONE);
                // Alpha is restored after hiding so the loading view is opaque the next time it is
                // shown without an animation.
                loadingView.setAlpha(1.0f);
                contentView.setTranslationY(0.0f);
                loadingView.setTranslationY(0.0f);
            }
        });
        animatorSet.start();
    }
}
