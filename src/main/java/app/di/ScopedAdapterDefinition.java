package app.di;

import app.list.ViewTypeMapper;
import app.velrovia.list.VelroViaAdapter;

/**
 * Builds a VelroViaAdapter from a ViewTypeMapper under the "$this$scoped" receiver, as
 * ScopedFlowDefinition does for MenuAdapter.
 */
public final class ScopedAdapterDefinition extends x.q.b.k implements x.q.a.p {
    public static final ScopedAdapterDefinition INSTANCE = new ScopedAdapterDefinition();

    public ScopedAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a scoped = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new VelroViaAdapter((ViewTypeMapper) scoped.c(x.q.b.w_2.a(ViewTypeMapper.class), null, null));
    }
}
