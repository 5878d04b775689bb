/*
 * Turns the Koin property default_pin into a BooleanFlag; AppModuleDefinition saves this lambda as
 * the single for BooleanFlag.
 */
package app.di;

import app.pin.BooleanFlag;

public final class DefaultPinDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DefaultPinDefinition INSTANCE = new DefaultPinDefinition();

    public DefaultPinDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Only an exact match counts: "true" gives true, while "TRUE" or "1" give false, and a
        // missing key throws from getProperty.
        return new BooleanFlag(kotlin.jvm.internal.Intrinsics.areEqual(single.getProperty("default_pin"), "true"));
    }
}
