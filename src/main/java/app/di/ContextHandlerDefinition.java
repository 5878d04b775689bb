/*
 * Supplies a FuelSourceLabels instance built on the Android Context found in the calling scope.
 */
package app.di;

import android.content.Context;

import app.ui.formatting.FuelSourceLabels;

public final class ContextHandlerDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextHandlerDefinition INSTANCE = new ContextHandlerDefinition();

    public ContextHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Context comes from the scope by class lookup with no qualifier; if the container has no
        // Context definition, resolution throws before FuelSourceLabels is constructed.
        return new FuelSourceLabels((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
