/*
 * Returns a fresh VibratorHelper on every invocation; this class does no caching of its own.
 */
package app.di;

import android.content.Context;

/**
 * Builds the VibratorHelper that VibrationController depends on, from the Context held by the
 * receiving scope.
 */
public final class ContextBoundServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextBoundServiceFactory INSTANCE = new ContextBoundServiceFactory();

    public ContextBoundServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // Null failures here name "$this$single" and "it", which is what a stack trace from this
        // definition shows.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Context is the sole dependency and is requested by class with a null qualifier and
        // null parameters, so any unqualified Context binding in the scope is used.
        return new app.cache.storage.VibratorHelper((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
