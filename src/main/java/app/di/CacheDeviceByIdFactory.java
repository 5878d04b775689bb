package app.di;

/**
 * Koin definition body creating CacheDeviceById over the StorageSource type that
 * AlarmDeviceRepositoryImpl also receives.
 */
public final class CacheDeviceByIdFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheDeviceByIdFactory INSTANCE = new CacheDeviceByIdFactory();

    public CacheDeviceByIdFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        // Other argument types throw ClassCastException before construction.
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.cache.usecase.CacheDeviceById((app.repository.device.StorageSource) single.c(kotlin.jvm.internal.Reflection.a(app.repository.device.StorageSource.class), null, null));
    }
}
