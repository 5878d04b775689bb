/*
 * Wraps the Context from the Koin scope in a new AppContextWrapper each time the definition runs.
 */
package app.di;

import android.content.Context;

public final class AppContextWrapperFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AppContextWrapperFactory INSTANCE = new AppContextWrapperFactory();

    public AppContextWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Context is requested by class alone, so the scope needs an unqualified Context
        // definition; without one, get throws before any wrapper exists.
        return new app.prefs.storage.AppContextWrapper((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
