/*
 * Builds the history screen's view binding from a fragment's root view; requireView throws
 * IllegalStateException if called before the view exists or after it is destroyed.
 */
package app.devicehistory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentDeviceHistoryBinding;

public final class BindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object value) {
        Fragment fragment = (Fragment)value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentDeviceHistoryBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
