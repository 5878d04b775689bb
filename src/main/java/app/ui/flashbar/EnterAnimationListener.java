/*
 * Tracks the flashbar's enter animation. The container's isShowing is set while the animation
 * runs, and isShown is set once it ends. Start, progress and stop are relayed to the container's
 * optional animation callback together with the owning Flashbar. On stop, haptic feedback is given
 * on the parent group when SHOW is among the vibration targets.
 */
package app.ui.flashbar;

import android.view.ViewGroup;

import app.ui.animation2.CompositeAnimator;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class EnterAnimationListener implements CompositeAnimator.AnimationListener {
    public final FlashbarContainerView container;
    public final ViewGroup parentGroup;

    @Override
    public void onProgress(float progress) {
        Flashbar.AnimationCallback listener = this.container.animationCallback;
        if (listener != null) {
            listener.onProgress(this.container.getParentFlashbar(), progress);
        }

    }

    @Override
    public void onStart() {
        this.container.isShowing = true;
        Flashbar.AnimationCallback listener = this.container.animationCallback;
        if (listener != null) {
            listener.onStarted(this.container.getParentFlashbar());
        }

    }

    @Override
    public void onStop() {
        // isShowing marks the animation as in progress; once it ends, the flashbar counts as
        // shown.
        this.container.isShowing = false;
        this.container.isShown = true;
        // These checks throw UninitializedPropertyAccessException if the container was never given
        // a flashbarView or vibrationTargets.
        if (this.container.flashbarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flashbarView");
            throw null;
        }

        if (this.container.vibrationTargets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vibrationTargets");
            throw null;
        }

        // Haptic feedback once the flashbar is shown, if requested
        if (this.container.vibrationTargets.contains(Flashbar.VisibilityEvent.SHOW)) {
            this.parentGroup.performHapticFeedback(1);
        }

        // The callback runs after the state flags change, so it already sees isShown as true.
        Flashbar.AnimationCallback listener = this.container.animationCallback;
        if (listener != null) {
            listener.onStopped(this.container.getParentFlashbar());
        }

    }


    public EnterAnimationListener(FlashbarContainerView container, ViewGroup parentGroup) {
        this.container = container;
        this.parentGroup = parentGroup;
    }

}
