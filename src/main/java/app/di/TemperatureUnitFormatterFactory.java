/*
 * Creates a TemperatureUnitFormatter from the Context bound in the receiving scope.
 */
package app.di;

import android.content.Context;

public final class TemperatureUnitFormatterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TemperatureUnitFormatterFactory INSTANCE = new TemperatureUnitFormatterFactory();

    public TemperatureUnitFormatterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // Both arguments are null-checked before the scope is used. The parameters are not read
        // afterwards, so values supplied at request time do not change the formatter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved by class alone, and a missing binding throws before construction.
        return new app.ui.formatting.TemperatureUnitFormatter((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
