package app.di;

import app.list.ViewTypeMapper;
import app.controldevice.ControlDeviceItemAdapter;

/**
 * Builds a ControlDeviceItemAdapter from the ViewTypeMapper obtained via c().
 */
public final class ScopedStoreProviderFactory extends x.q.b.k implements x.q.a.p {
    public static final ScopedStoreProviderFactory INSTANCE = new ScopedStoreProviderFactory();

    public ScopedStoreProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$scoped, Object obj2) {
        d0.b.b.m.a $this$scoped2 = (d0.b.b.m.a) $this$scoped;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        // The receiver is labelled "$this$scoped", matching ScopedStoreFactory rather than the
        // other factories.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped2, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ControlDeviceItemAdapter((ViewTypeMapper) $this$scoped2.c(x.q.b.w_2.a(ViewTypeMapper.class), null, null));
    }
}
