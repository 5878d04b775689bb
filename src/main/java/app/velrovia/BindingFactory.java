/*
 * Turns a fragment into its push-rules settings binding by binding the layout to the fragment's
 * root view. requireView throws if the fragment has no view at that moment.
 */
package app.velrovia;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentAppDevicePuskRulesSettingsBinding;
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
        return FragmentAppDevicePuskRulesSettingsBinding.bind(fragment.requireView());
    }
}
