package app.di;

import android.content.Context;

import app.ui.formatting.FuelSourceLabels;

/**
 * Builds FuelSourceLabels from the Context alone, looked up with no qualifier. Each invocation
 * creates a new instance.
 */
public final class ContextHandlerDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextHandlerDefinition INSTANCE = new ContextHandlerDefinition();

    public ContextHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new FuelSourceLabels((Context) single.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
