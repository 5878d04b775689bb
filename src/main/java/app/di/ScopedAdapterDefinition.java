/*
 * Builds a VelroViaAdapter around the ViewTypeMapper available in the scope the lambda is invoked
 * on.
 */
package app.di;

import app.list.ViewTypeMapper;
import app.velrovia.list.VelroViaAdapter;

/**
 * Builds a VelroViaAdapter from a ViewTypeMapper under the "$this$scoped" receiver, as
 * ScopedFlowDefinition does for MenuAdapter.
 */
public final class ScopedAdapterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedAdapterDefinition INSTANCE = new ScopedAdapterDefinition();

    public ScopedAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope scoped = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // The null-check message names the receiver "$this$scoped"; a null scope or parameter
        // holder throws here, before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // ViewTypeMapper is looked up by class with no qualifier in the receiving scope, so that
        // scope must be able to supply one.
        return new VelroViaAdapter((ViewTypeMapper) scoped.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
