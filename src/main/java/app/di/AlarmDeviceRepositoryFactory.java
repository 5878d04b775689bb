package app.di;

/**
 * Koin definition body creating an AlarmDeviceRepositoryImpl from the StorageSource and
 * SessionSource of the receiving scope.
 */
public final class AlarmDeviceRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AlarmDeviceRepositoryFactory INSTANCE = new AlarmDeviceRepositoryFactory();

    public AlarmDeviceRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        // StorageSource resolves before SessionSource, in constructor parameter order.
        return new app.repository.device.AlarmDeviceRepositoryImpl((app.repository.device.StorageSource) single.c(kotlin.jvm.internal.Reflection.a(app.repository.device.StorageSource.class), null, null), (app.repository.device.SessionSource) single.c(kotlin.jvm.internal.Reflection.a(app.repository.device.SessionSource.class), null, null));
    }
}
