/*
 * Builds GetVehicleComponentColorUseCase over the SyncSource resolved from the receiving Koin
 * scope.
 */
package app.di;

public final class GetVehicleComponentColorUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetVehicleComponentColorUseCaseFactory INSTANCE = new GetVehicleComponentColorUseCaseFactory();

    public GetVehicleComponentColorUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // Null checks run before any lookup, so a null receiver or parameters object fails here
        // rather than inside Scope.get.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // SyncSource is the only dependency and is requested by class with no qualifier or
        // parameters. Any exception from that lookup propagates, and no use case is built.
        return new ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase((app.session.sync.SyncSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.sync.SyncSource.class), null, null));
    }
}
