/*
 * Creates an AdditionalItemsAdapter for a scoped definition, wiring in the ViewTypeMapper from
 * that same scope.
 */
package app.di;

public final class AdditionalItemsAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AdditionalItemsAdapterFactory INSTANCE = new AdditionalItemsAdapterFactory();

    public AdditionalItemsAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The mapper must be resolvable from the receiving scope, or get throws and no adapter is
        // built. When the lookup succeeds, each call returns a new adapter.
        return new app.settings.control.adapter.AdditionalItemsAdapter((app.list.ViewTypeMapper) scoped.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null));
    }
}
