package app.di;

import app.list.ViewTypeMapper;
import app.controldevice.ControlAdapter;

/**
 * Builds a ControlAdapter from the ViewTypeMapper obtained via c().
 */
public final class ScopedStoreFactory extends x.q.b.k implements x.q.a.p {
    public static final ScopedStoreFactory INSTANCE = new ScopedStoreFactory();

    public ScopedStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$scoped, Object obj2) {
        d0.b.b.m.a $this$scoped2 = (d0.b.b.m.a) $this$scoped;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        // The receiver is labelled "$this$scoped" here, unlike the "$this$single" label in most
        // other factories.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped2, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ControlAdapter((ViewTypeMapper) $this$scoped2.c(x.q.b.w_2.a(ViewTypeMapper.class), null, null));
    }
}
