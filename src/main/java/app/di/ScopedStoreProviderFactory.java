/*
 * Creates a ControlDeviceItemAdapter around a ViewTypeMapper looked up in the Koin Scope handed to
 * invoke; apart from the null check, the parameters are unused.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.controldevice.ControlDeviceItemAdapter;

public final class ScopedStoreProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless instance reused across calls.
     */
    public static final ScopedStoreProviderFactory INSTANCE = new ScopedStoreProviderFactory();

    public ScopedStoreProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$scoped, Object obj2) {
        org.koin.core.scope.Scope $this$scoped2 = (org.koin.core.scope.Scope) $this$scoped;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped2, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // This is the same ViewTypeMapper lookup as in ScopedStoreFactory, so when both resolve
        // from one scope, the two adapters receive what that scope yields for ViewTypeMapper.
        return new ControlDeviceItemAdapter((ViewTypeMapper) $this$scoped2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
