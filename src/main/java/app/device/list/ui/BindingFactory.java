/*
 * Builds the device list view binding for a fragment by binding to that fragment's existing root
 * view.
 */
package app.device.list.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentDeviceListBinding;

public final class BindingFactory
    extends Lambda
    implements Function1 {

    @Override
    public Object invoke(Object fragment) {
        Fragment fragment2 = (Fragment) fragment;
        // requireView throws IllegalStateException when the fragment has no view, so this only
        // works between view creation and view destruction.
        FragmentDeviceListBinding binding = FragmentDeviceListBinding.bind(fragment2.requireView());
        return binding;
    }


    public BindingFactory() {
        super(1);
    }
}
