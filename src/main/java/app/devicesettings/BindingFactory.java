package app.devicesettings;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.FragmentDeviceSettingsBinding;

import x.q.a.l;
import kotlin.jvm.internal.Intrinsics;
import x.q.b.k;

/**
 * Builds the screen binding from the fragment's existing view, so it must run after the view is
 * created; requireView throws before that.
 */
public final class BindingFactory extends k implements l {
    @Override
    public Object h(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentDeviceSettingsBinding.bind(fragment.requireView());
    }


    public BindingFactory() {
        super(1);
    }
}
