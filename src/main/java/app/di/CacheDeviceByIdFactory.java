/*
 * Supplies a CacheDeviceById use case whose only dependency is the StorageSource held in the
 * receiving scope.
 */
package app.di;

public final class CacheDeviceByIdFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheDeviceByIdFactory INSTANCE = new CacheDeviceByIdFactory();

    public CacheDeviceByIdFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are null-checked but never read. Arguments passed when
        // CacheDeviceById is requested therefore cannot change which StorageSource it receives.
        return new app.cache.usecase.CacheDeviceById((app.repository.device.StorageSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repository.device.StorageSource.class), null, null));
    }
}
