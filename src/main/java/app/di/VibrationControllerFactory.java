/*
 * Supplies one new controller per call and keeps no state in the factory itself.
 */
package app.di;

/**
 * Koin definition body creating a VibrationController over the VibratorHelper resolved from the
 * receiving scope.
 */
public final class VibrationControllerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final VibrationControllerFactory INSTANCE = new VibrationControllerFactory();

    public VibrationControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // VibratorHelper is requested by type only, so the scope needs an unqualified
        // VibratorHelper definition, such as the one ContextBoundServiceFactory returns. A failed
        // lookup throws before the controller exists.
        return new app.cache.repository.VibrationController((app.cache.storage.VibratorHelper) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cache.storage.VibratorHelper.class), null, null));
    }
}
