package app.devicehistory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.melritra.pandoraevo.databinding.FragmentDeviceHistoryBinding;

public final class BindingFactory extends Lambda implements x.q.a.l {

    @Override
    public Object h(Object value) {
        Fragment fragment = (Fragment)value;
        Intrinsics.e(fragment, "fragment");
        return FragmentDeviceHistoryBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
