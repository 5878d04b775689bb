/*
 * Binds the 3D screen's layout binding to a fragment's root view, which must already exist,
 * because requireView throws before the view is created or after it is destroyed.
 */
package app.map3d;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.Fragment3dViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return Fragment3dViewBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
