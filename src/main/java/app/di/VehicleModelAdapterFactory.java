package app.di;

/**
 * Builds a VehicleModelAdapter from the ViewTypeMapper of the receiving scope; its receiver label
 * is "$this$scoped".
 */
public final class VehicleModelAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final VehicleModelAdapterFactory INSTANCE = new VehicleModelAdapterFactory();

    public VehicleModelAdapterFactory() {
        // super(2) declares arity two, matching Function2.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.ui.state.VehicleModelAdapter((app.list.ViewTypeMapper) scoped.c(kotlin.jvm.internal.Reflection.a(app.list.ViewTypeMapper.class), null, null));
    }
}
