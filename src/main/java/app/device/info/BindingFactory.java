package app.device.info;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentMainDeviceProfileMenuBinding;

import x.q.a.l;
import kotlin.jvm.internal.Lambda;

/**
 * requireView throws outside the fragment's view lifecycle, so the binding is only valid while the
 * view exists.
 */
public final class BindingFactory extends Lambda implements l {
    @Override
    public Object h(Object o) {
        Fragment fragment = (Fragment) o;
        return FragmentMainDeviceProfileMenuBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
