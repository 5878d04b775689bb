/*
 * Koin definition that creates a PrimitiveStore from the scope's Android Context.
 */
package app.di;

import android.content.Context;
import app.cache.repository.PrimitiveStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceFactoryDefinition extends Lambda implements Function2 {
    public static final DeviceFactoryDefinition INSTANCE = new DeviceFactoryDefinition();

    public DeviceFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context is the only constructor argument. DefinitionParameters are checked for null
        // but not passed on, so a caller cannot supply a different Context through parameters.
        return new PrimitiveStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
