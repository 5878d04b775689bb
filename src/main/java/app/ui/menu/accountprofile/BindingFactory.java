/*
 * Turns a fragment into its FragmentMainAccountProfileMenuBinding by binding to the fragment's
 * existing view; the account profile menu fragment hands it to its view-binding delegate, so it
 * works only once that view exists.
 */
package app.ui.menu.accountprofile;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentMainAccountProfileMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentMainAccountProfileMenuBinding binding = FragmentMainAccountProfileMenuBinding.bind(fragment.requireView());
        return binding;
    }
}
