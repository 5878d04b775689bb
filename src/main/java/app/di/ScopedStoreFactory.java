/*
 * Builds a ControlAdapter from a ViewTypeMapper resolved in whatever Koin Scope is passed to
 * invoke; the definition parameters are checked for null and ignored.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.controldevice.ControlAdapter;

public final class ScopedStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedStoreFactory INSTANCE = new ScopedStoreFactory();

    public ScopedStoreFactory() {
        // Arity two, for the scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Object $this$scoped, Object obj2) {
        org.koin.core.scope.Scope $this$scoped2 = (org.koin.core.scope.Scope) $this$scoped;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped2, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Because the lookup goes through the passed-in scope, the adapter gets the ViewTypeMapper
        // that scope provides; ScopedStoreProviderFactory performs the same lookup for its
        // adapter.
        return new ControlAdapter((ViewTypeMapper) $this$scoped2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
