/*
 * Returns a new CachePhoneFetch built on the SessionState that the receiving Koin scope resolves.
 */
package app.di;

public final class CachePhoneFetchFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CachePhoneFetchFactory INSTANCE = new CachePhoneFetchFactory();

    public CachePhoneFetchFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // If the SessionState lookup throws, the exception leaves invoke and no CachePhoneFetch is
        // constructed. Each successful call yields a distinct object, because the factory caches
        // nothing.
        return new c.a.e.a.phonecache.CachePhoneFetch((app.session.state.SessionState) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.state.SessionState.class), null, null));
    }
}
