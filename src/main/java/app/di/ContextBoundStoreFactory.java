/*
 * Creates ViewMetricsDefaults from the scope's Context, one new object per call.
 */
package app.di;

import android.content.Context;

public final class ContextBoundStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextBoundStoreFactory INSTANCE = new ContextBoundStoreFactory();

    public ContextBoundStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // These checks throw before any lookup when the scope or parameters are null. The
        // parameters are otherwise unused, so nothing passed at request time reaches the
        // constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is looked up by class with no qualifier, and a missing binding throws before
        // ViewMetricsDefaults is built.
        return new app.ui.formatting.ViewMetricsDefaults((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
