/*
 * Builds an OutTemperatureSourceFormatter from the Android Context found in the Koin Scope passed
 * to invoke; nothing else from the scope or the parameters is used.
 */
package app.di;

import android.content.Context;
import app.ui.formatting.OutTemperatureSourceFormatter;

public final class PreferencesStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        // Two, for the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Context is requested by class with no qualifier, so whichever Context is registered
        // unnamed in the resolving scope is the one used.
        return new OutTemperatureSourceFormatter((Context) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
