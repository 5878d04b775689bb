/*
 * Builds a VehicleModelAdapter for a scoped definition from the ViewTypeMapper in that same scope.
 */
package app.di;

public final class VehicleModelAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final VehicleModelAdapterFactory INSTANCE = new VehicleModelAdapterFactory();

    public VehicleModelAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The mapper is requested by class with no qualifier. If it cannot be resolved in the
        // receiving scope, get throws, and each successful call yields a separate adapter.
        return new app.ui.state.VehicleModelAdapter((app.list.ViewTypeMapper) scoped.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null));
    }
}
