package app.di;

import android.content.Context;

import app.cache.repository.CacheBundleRepository;

/**
 * Builds a CacheBundleRepository whose only dependency is the Context, looked up with no
 * qualifier. Each invocation creates a new instance.
 */
public final class ContextHelperDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextHelperDefinition INSTANCE = new ContextHelperDefinition();

    public ContextHelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new CacheBundleRepository((Context) single.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
