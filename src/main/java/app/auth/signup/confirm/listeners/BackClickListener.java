/*
 * Leaves the confirmation screen by asking the fragment's host to replace the content of
 * fragmentContainer with a new SignInFragment.
 */
package app.auth.signup.confirm.listeners;

import android.view.View;

import app.feature.signin.SignInFragment;
import app.ui.base.fragment.FragmentHost;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener
{

    public final ConfirmSignUpFragment fragment;


    public BackClickListener(ConfirmSignUpFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view)
    {
        FragmentHost fragmentHost = fragment.listener;
        // Throws at once if the fragment has no host set, so the replacement call below never runs
        // on null.
        Intrinsics.checkNotNull(fragmentHost);
        fragmentHost.replaceFragment(R.id.fragmentContainer, new SignInFragment());
    }
}
