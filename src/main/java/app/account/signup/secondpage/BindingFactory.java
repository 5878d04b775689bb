/*
 * Builds the sign-up second page's view binding from a fragment's existing view, as a one-argument
 * Kotlin function; calling it before the fragment has a view fails inside requireView.
 */
package app.account.signup.secondpage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentSignUpSecondBinding;

public final class BindingFactory extends Lambda<FragmentSignUpSecondBinding> implements Function1<Fragment, FragmentSignUpSecondBinding> {

    public BindingFactory() {
        super(1);
    }

    @Override
    public FragmentSignUpSecondBinding invoke(Fragment fragment) {
        return FragmentSignUpSecondBinding.bind(fragment.requireView());
    }
}
