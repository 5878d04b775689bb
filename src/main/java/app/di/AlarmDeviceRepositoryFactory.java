/*
 * Produces an AlarmDeviceRepositoryImpl backed by a StorageSource and a SessionSource, both pulled
 * from the scope that invokes this definition.
 */
package app.di;

public final class AlarmDeviceRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AlarmDeviceRepositoryFactory INSTANCE = new AlarmDeviceRepositoryFactory();

    public AlarmDeviceRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // StorageSource is resolved before SessionSource, matching the constructor's argument
        // order, and both lookups pass no qualifier and no parameters. The checked
        // DefinitionParameters value plays no part in the result.
        return new app.repository.device.AlarmDeviceRepositoryImpl((app.repository.device.StorageSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repository.device.StorageSource.class), null, null), (app.repository.device.SessionSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repository.device.SessionSource.class), null, null));
    }
}
