/*
 * Handles the back button on the password-reset confirmation screen. It asks the fragment's host
 * to add a new sign-in fragment into the fragment container.
 */
package app.resetpassword;

import android.view.View;

import app.feature.signin.SignInFragment;
import app.ui.base.fragment.FragmentHost;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public BackButtonListener(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordFragment this$0 = this.fragment;
        ResetPasswordFragment.Companion companion = ResetPasswordFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentHost fragmentHost = this$0.listener;
        // The host reference must already be set when the click happens; checkNotNull throws a
        // NullPointerException before any navigation if it is null.
        Intrinsics.checkNotNull(fragmentHost);
        fragmentHost.addFragment(R.id.fragmentContainer, new SignInFragment());
    }
}
