/*
 * Creates the screen's view binding from a fragment; AccountInfoFragment's binding delegate uses
 * it.
 */
package app.account.info;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentAccountInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<FragmentAccountInfoBinding> implements Function1<Fragment, FragmentAccountInfoBinding> {

    public BindingFactory() {
        super(1);
    }

    @Override
    public FragmentAccountInfoBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Binds to the fragment's existing root view through requireView, which throws if the
        // fragment has no view.
        return FragmentAccountInfoBinding.bind(fragment.requireView());
    }
}
