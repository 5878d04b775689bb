package app.di;

/**
 * Wraps the scope's CachePromptSource in a CachePromptSourceAdapter; the source is looked up with
 * no qualifier.
 */
public final class CachePromptSourceAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CachePromptSourceAdapterFactory INSTANCE = new CachePromptSourceAdapterFactory();

    public CachePromptSourceAdapterFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        d0.b.b.j.a it = (d0.b.b.j.a) arg;
        kotlin.jvm.internal.Intrinsics.e(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.e(it, "it");
        return new app.session.cache.CachePromptSourceAdapter((app.session.cache.CachePromptSource) single.c(kotlin.jvm.internal.Reflection.a(app.session.cache.CachePromptSource.class), null, null));
    }
}
