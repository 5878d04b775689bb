/*
 * A one-argument function for the view-binding delegate: it takes the fragment and binds the
 * generated menu binding to that fragment's existing root view.
 */
package app.main.deviceaccount;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentMainDeviceProfileMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function1 {
    public BindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Fragment fragment = (Fragment) p1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this binding is only available
        // after the view has been created.
        return FragmentMainDeviceProfileMenuBinding.bind(fragment.requireView());
    }
}
