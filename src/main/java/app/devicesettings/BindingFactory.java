/*
 * Builds the device settings view binding by binding the fragment's root view. requireView throws
 * if the fragment has no view, so the binding exists only between view creation and view
 * destruction.
 */
package app.devicesettings;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentDeviceSettingsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentDeviceSettingsBinding.bind(fragment.requireView());
    }


    public BindingFactory() {
        super(1);
    }
}
