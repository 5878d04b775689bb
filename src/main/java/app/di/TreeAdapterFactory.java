/*
 * Creates a TreeAdapter for a scoped definition, using the ViewTypeMapper from that same scope.
 */
package app.di;

public final class TreeAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TreeAdapterFactory INSTANCE = new TreeAdapterFactory();

    public TreeAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // The receiver is checked under "$this$scoped", the name a null failure reports.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ViewTypeMapper must be resolvable from this scope, or get throws and no adapter is
        // built. Each call returns a new TreeAdapter.
        return new app.ui.tree.TreeAdapter((app.list.ViewTypeMapper) scoped.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.list.ViewTypeMapper.class), null, null));
    }
}
