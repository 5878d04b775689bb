/*
 * Creates a MenuAdapter from the ViewTypeMapper resolved in the Koin scope passed as receiver.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.settings.menu.load.MenuAdapter;

public final class ScopedFlowDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedFlowDefinition INSTANCE = new ScopedFlowDefinition();

    public ScopedFlowDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The ViewTypeMapper comes from the receiving scope by class alone; if that scope cannot
        // supply one, resolution throws and no adapter is created.
        return new MenuAdapter((ViewTypeMapper) scoped.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
