/*
 * Function the view-binding delegate calls to bind the device-settings-menu layout to a fragment's
 * root view.
 */
package app.devicesettings.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentDeviceSettingsMenuBinding;

public final class FragmentBindingFactory extends Lambda implements Function1 {
    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view yet, so the binding can only be built
        // after the view is created.
        return FragmentDeviceSettingsMenuBinding.bind(fragment.requireView());
    }
}
