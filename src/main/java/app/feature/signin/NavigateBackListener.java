/*
 * Click handler that submits the login form through the fragment's submitLogin, the same step the
 * keyboard Done action triggers.
 */
package app.feature.signin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public NavigateBackListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitLogin();
    }
}
