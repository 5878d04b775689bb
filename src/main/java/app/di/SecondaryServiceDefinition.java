/*
 * Constructs a CacheDeviceEventHistory backed by the StorageSource resolved from the scope it is
 * invoked on.
 */
package app.di;

import app.cache.usecase.CacheDeviceEventHistory;
import app.repository.device.StorageSource;

public final class SecondaryServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SecondaryServiceDefinition INSTANCE = new SecondaryServiceDefinition();

    public SecondaryServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // StorageSource is requested by class only, with no qualifier or parameters; without such
        // a definition Koin throws here and no CacheDeviceEventHistory is built.
        return new CacheDeviceEventHistory((StorageSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StorageSource.class), null, null));
    }
}
