/*
 * Base fragment for screens with loading, content and error states, built on the sign-out
 * fragment. onViewCreated asks the subclass for an LceViewContainer, stores it, and wires the
 * error container and the optional fix text to onRetry. setLoading, showContent and showError then
 * switch which container is visible; the last two do so with animations. Every state method reads
 * lceContainer, so calling any of them before onViewCreated throws an
 * UninitializedPropertyAccessException naming lceContainer.
 */
package app.ui.lce;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.auth.pinlock.check.BaseSignOutFragment;
import app.ui.animation.LceViewSwitcher;
import app.ui.animation.ShowHideAnimatorListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLceFragment<T> extends BaseSignOutFragment implements LceView<T> {
    /**
     * Set in onViewCreated from createLceContainer; it stays null until then.
     */
    public LceViewContainer lceContainer;

    /**
     * Called after super.onViewCreated; a null result makes onViewCreated throw.
     */
    public abstract LceViewContainer createLceContainer();

    /**
     * Called by both click listeners that onViewCreated attaches.
     */
    public abstract void onRetry();

    public BaseLceFragment(int resId) {
        super(resId);
    }

    /**
     * Makes the same call as BaseSignOutFragment, with the context and true.
     */
    @Override // app.auth.pinlock.check.SignOutErrorView
    public void signOut() {
        getSettings().openLogin(getContext(), true);
    }

    @Override // app.ui.lce.LceView
    public void setLoading(int messageLabel, boolean show) {
        // With show false, this branch hides content and error, shows the loading container and
        // sets the text from the messageLabel resource. With show true, the code below only clears
        // the loading message text and leaves visibility as it is.
        if (!show) {
            LceViewContainer lceViewContainer = this.lceContainer;
            if (lceViewContainer != null) {
                LceViewContainer lceViewContainer2 = lceViewContainer;
                TextView textView = lceViewContainer2.loadingMessage;
                LceViewContainer lceViewContainer3 = lceViewContainer;
                View view = lceViewContainer3.loadingContainer;
                LceViewContainer lceViewContainer4 = lceViewContainer;
                View view2 = lceViewContainer4.contentContainer;
                LceViewContainer lceViewContainer5 = lceViewContainer;
                View view3 = lceViewContainer5.errorContainer;
                Intrinsics.checkNotNullParameter(view, "loadingView");
                Intrinsics.checkNotNullParameter(view2, "contentView");
                Intrinsics.checkNotNullParameter(view3, "errorContainer");
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                // The message view is optional in the container, so a null one just skips setting
                // the text.
                if (textView != null) {
                    textView.setText(messageLabel);
                    return;
                }
                return;
            }
            // Reached only before onViewCreated; this call throws, so the throw null below does
            // not run.
            Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
            throw null;
        }
        LceViewContainer lceViewContainer6 = this.lceContainer;
        if (lceViewContainer6 != null) {
            TextView textView2 = lceViewContainer6.loadingMessage;
            if (textView2 != null) {
                textView2.setText("");
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
        throw null;
    }

    /**
     * Delegates to the animated switch, which only hides loading and error if content is already
     * visible.
     */
    public void showContent() {
        LceViewContainer lceViewContainer = this.lceContainer;
        if (lceViewContainer != null) {
            LceViewSwitcher.toggleContentVisibility(lceViewContainer.loadingContainer, lceViewContainer.contentContainer, lceViewContainer.errorContainer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
            throw null;
        }
    }

    @Override // app.ui.lce.LceView
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The message is resolved before any view changes, so an exception from the mapper leaves
        // the screen as it was.
        String map = getErrorMapper().resolveErrorMessage(throwable);
        LceViewContainer lceViewContainer = this.lceContainer;
        if (lceViewContainer != null) {
            LceViewContainer lceViewContainer2 = lceViewContainer;
            TextView textView = lceViewContainer2.errorTextMessage;
            LceViewContainer lceViewContainer3 = lceViewContainer;
            View view = lceViewContainer3.loadingContainer;
            LceViewContainer lceViewContainer4 = lceViewContainer;
            View view2 = lceViewContainer4.contentContainer;
            LceViewContainer lceViewContainer5 = lceViewContainer;
            View view3 = lceViewContainer5.errorContainer;
            if (textView != null) {
                textView.setText(map);
            }
            Intrinsics.checkNotNullParameter(view, "loadingView");
            Intrinsics.checkNotNullParameter(view2, "contentView");
            Intrinsics.checkNotNullParameter(view3, "errorContainer");
            // Content is hidden at once, while the error and loading views cross-fade over 500 ms.
            view2.setVisibility(View.GONE);
            AnimatorSet animatorSet = new AnimatorSet();
            // Single-value ofFloat animates from each view's current alpha, so an error view
            // already at 1 shows no visible fade-in.
            animatorSet.playTogether(ObjectAnimator.ofFloat(view3, View.ALPHA, 1.0f), ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f));
            animatorSet.setDuration(500);
            // The error view becomes visible at the start; the loading view is set gone at the
            // end, and its alpha is put back to 1.
            animatorSet.addListener(new ShowHideAnimatorListener(view3, view));
            animatorSet.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.lceContainer = createLceContainer();
        LceViewContainer lceViewContainer = this.lceContainer;
        // A null result from createLceContainer falls through to the throw at the end.
        if (lceViewContainer != null) {
            // Tapping anywhere on the error container triggers a retry.
            lceViewContainer.errorContainer.setOnClickListener(new LceErrorContainerClickListener(this));
            LceViewContainer lceViewContainer2 = this.lceContainer;
            if (lceViewContainer2 != null) {
                TextView textView = lceViewContainer2.errorFixMessage;
                // The fix text is optional; without it, only the error container triggers a retry.
                if (textView != null) {
                    textView.setOnClickListener(new LceErrorFixClickListener(this));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lceContainer");
        throw null;
    }
}
