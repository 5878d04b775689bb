/*
 * Builds the fragment's FragmentRegisterNewDeviceBinding from the view the fragment already has;
 * RegisterNewDeviceFragment passes a new instance to its view-binding delegate, which calls invoke
 * to get the binding.
 */
package app.devicelist.register;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentRegisterNewDeviceBinding;

/**
 * Binds the root view of the fragment.
 */
public final class BindingFactory extends Lambda<FragmentRegisterNewDeviceBinding> implements Function1<Fragment, FragmentRegisterNewDeviceBinding> {

    public BindingFactory() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the fragment.
        super(1);
    }

    @Override
    public FragmentRegisterNewDeviceBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view yet, so the binding can only be built
        // from onViewCreated onward.
        return FragmentRegisterNewDeviceBinding.bind(fragment.requireView());
    }
}
