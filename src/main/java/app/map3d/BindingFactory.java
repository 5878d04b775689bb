package app.map3d;

import androidx.fragment.app.Fragment;

import ru.melritra.pandoraevo.databinding.Fragment3dViewBinding;

import x.q.a.Function1;
import x.q.b.Intrinsics;
import x.q.b.Lambda;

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
