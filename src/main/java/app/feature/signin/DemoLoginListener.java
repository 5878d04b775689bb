/*
 * Click handler that starts a sign-in through the fragment's presenter with a fixed demo account,
 * ignoring whatever the user typed in the form.
 */
package app.feature.signin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DemoLoginListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public DemoLoginListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().login("demo", "password");
    }
}
