/*
 * Builds the screen's view binding from a fragment's root view and is used by the fragment's
 * binding delegate. Because it calls requireView, it throws IllegalStateException if run before
 * the view is created or after it is destroyed.
 */
package account.password.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentEditAccountPasswordBinding;

public final class FragmentBindingFactory extends Lambda<FragmentEditAccountPasswordBinding> implements Function1<Fragment, FragmentEditAccountPasswordBinding> {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public FragmentEditAccountPasswordBinding invoke(Fragment fragment) {
        Fragment fragment2 = fragment;
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        return FragmentEditAccountPasswordBinding.bind(fragment2.requireView());
    }
}
