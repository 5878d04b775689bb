package app.di;

/**
 * Builds a PhoneFlow around the scope's UserRepository, the dependency type PhoneHolder also
 * takes.
 */
public final class PhoneFlowFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PhoneFlowFactory INSTANCE = new PhoneFlowFactory();

    public PhoneFlowFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        // A mismatched argument type throws ClassCastException.
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new c.a.e.a.phonecache.PhoneFlow((app.data.repository.UserRepository) single.c(kotlin.jvm.internal.Reflection.a(app.data.repository.UserRepository.class), null, null));
    }
}
