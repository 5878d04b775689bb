/*
 * Creates a MeasurementSystemFormatter from the Context bound in the receiving Koin scope.
 */
package app.di;

import android.content.Context;

public final class MeasurementSystemFormatterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MeasurementSystemFormatterFactory INSTANCE = new MeasurementSystemFormatterFactory();

    public MeasurementSystemFormatterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Context is requested by class with no qualifier or parameters. A missing binding
        // throws out of invoke, and each successful call returns a new formatter, since this
        // factory keeps nothing between calls.
        return new app.ui.formatting.MeasurementSystemFormatter((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
