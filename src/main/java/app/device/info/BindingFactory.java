/*
 * A Function1 that binds the fragment's current root view to a
 * FragmentMainDeviceProfileMenuBinding. requireView throws if the view has not been created yet or
 * is already destroyed, so the binding is only available while the view exists.
 */
package app.device.info;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentMainDeviceProfileMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        return FragmentMainDeviceProfileMenuBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
