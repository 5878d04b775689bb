package app.di;

import app.list.ViewTypeMapper;
import app.settings.menu.load.MenuAdapter;

/**
 * Builds a MenuAdapter from a ViewTypeMapper. Its receiver label is "$this$scoped", not the
 * "$this$single" used by most definitions here.
 */
public final class ScopedFlowDefinition extends x.q.b.k implements x.q.a.p {
    public static final ScopedFlowDefinition INSTANCE = new ScopedFlowDefinition();

    public ScopedFlowDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a scoped = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new MenuAdapter((ViewTypeMapper) scoped.c(x.q.b.w_2.a(ViewTypeMapper.class), null, null));
    }
}
