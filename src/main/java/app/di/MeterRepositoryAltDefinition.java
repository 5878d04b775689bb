package app.di;

import app.session.request.RequestSource;
import app.cache.handler.CacheKeyContainsHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields, so the shared INSTANCE serves every call.
 */
public final class MeterRepositoryAltDefinition extends Lambda implements Function2 {
    public static final MeterRepositoryAltDefinition INSTANCE = new MeterRepositoryAltDefinition();

    public MeterRepositoryAltDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call creates a new CacheKeyContainsHandler over the RequestSource requested without
        // a qualifier.
        return new CacheKeyContainsHandler((RequestSource) scope.c(Reflection.a(RequestSource.class), null, null));
    }
}
