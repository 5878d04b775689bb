/*
 * Click handler for the password row: it replaces the account info screen in the host's
 * fragmentContainer with an EditAccountPasswordFragment.
 */
package app.account.info;

import android.view.View;

import account.password.edit.EditAccountPasswordFragment;
import app.ui.base.fragment.BaseFragment;
import app.ui.base.fragment.FragmentHost;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PasswordClickListener implements View.OnClickListener {
    public final AccountInfoFragment fragment;

    public PasswordClickListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        KProperty<Object>[] properties = AccountInfoFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The host is looked up when the click happens; a null listener makes the click a no-op
        // instead of an exception.
        FragmentHost fragmentHost = baseFragment.listener;
        if (fragmentHost != null) {
            fragmentHost.replaceFragment(R.id.fragmentContainer, new EditAccountPasswordFragment());
        }
    }
}
