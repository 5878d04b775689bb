/*
 * Wraps the scope's CachePromptSource in a new CachePromptSourceAdapter whenever this definition
 * is invoked.
 */
package app.di;

public final class CachePromptSourceAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields besides this instance, so sharing it changes nothing between calls.
     */
    public static final CachePromptSourceAdapterFactory INSTANCE = new CachePromptSourceAdapterFactory();

    public CachePromptSourceAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // CachePromptSource must itself be defined where this scope can see it; it is requested by
        // type with no qualifier or parameters.
        return new app.session.cache.CachePromptSourceAdapter((app.session.cache.CachePromptSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.cache.CachePromptSource.class), null, null));
    }
}
