/*
 * Click handler that asks the sign-in presenter's view state to open the registration screen with
 * an empty email, so no typed login is carried over to it.
 */
package app.feature.signin;

import android.view.View;

import moxy.MvpPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEmailListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public ClearEmailListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MvpPresenter presenter = this$0.getPresenter();
        ((LoginView) presenter.getViewState()).openRegisterView("");
    }
}
