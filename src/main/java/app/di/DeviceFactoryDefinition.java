package app.di;

import android.content.Context;
import app.cache.repository.PrimitiveStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function2 of arity 2 with no fields, so the single INSTANCE serves every call.
 */
public final class DeviceFactoryDefinition extends Lambda implements Function2 {
    public static final DeviceFactoryDefinition INSTANCE = new DeviceFactoryDefinition();

    public DeviceFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        d0.b.b.m.a scope = (d0.b.b.m.a) receiver;
        d0.b.b.j.a parameters = (d0.b.b.j.a) args;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // Each call creates a new PrimitiveStore from the Context requested with no qualifier.
        return new PrimitiveStore((Context) scope.c(Reflection.a(Context.class), null, null));
    }
}
