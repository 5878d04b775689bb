package app.di;

/**
 * Koin definition body creating a VibrationController over the PrefsStorage resolved from the
 * receiving scope.
 */
public final class VibrationControllerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance; invoke keeps no state between calls.
     */
    public static final VibrationControllerFactory INSTANCE = new VibrationControllerFactory();

    public VibrationControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.cache.repository.VibrationController((app.prefs.storage.PrefsStorage) single.c(kotlin.jvm.internal.Reflection.a(app.prefs.storage.PrefsStorage.class), null, null));
    }
}
