/*
 * Function used by the view binding delegate: given the fragment, it binds the reset confirmation
 * layout to the fragment's root view.
 */
package app.resetpassword;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentConfirmResetPasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so binding works
        // only between view creation and destruction.
        return FragmentConfirmResetPasswordBinding.bind(fragment.requireView());
    }
}
