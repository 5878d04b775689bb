package app.di;

import android.content.Context;

import app.ui.formatting.ButtonFactory;

/**
 * Builds a ButtonFactory from the Context alone. Every invocation of this definition creates a new
 * instance.
 */
public final class ContextDeviceDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextDeviceDefinition INSTANCE = new ContextDeviceDefinition();

    public ContextDeviceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new ButtonFactory((Context) single.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
