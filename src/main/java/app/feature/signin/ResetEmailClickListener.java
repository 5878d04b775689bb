/*
 * Opens the password-restore screen from the sign-in form. The typed login is passed on as the
 * email when it is non-empty; otherwise an empty string is sent.
 */
package app.feature.signin;

import android.util.Patterns;
import android.view.View;

import moxy.MvpPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public ResetEmailClickListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any non-empty login passes the first check, so the email pattern is tested only for an
        // empty string, which it does not match. For example, "abc" is forwarded unchanged.
        if ((this$0.getLoginString().length() > 0) || Patterns.EMAIL_ADDRESS.matcher(this$0.getLoginString()).matches()) {
            MvpPresenter presenter = this$0.getPresenter();
            String email = this$0.getLoginString();
            ((LoginView) presenter.getViewState()).openRestorePasswordView(email);
        } else {
            MvpPresenter presenter = this$0.getPresenter();
            ((LoginView) presenter.getViewState()).openRestorePasswordView("");
        }
    }
}
