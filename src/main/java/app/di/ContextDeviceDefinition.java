/*
 * Creates a ButtonFactory from the Android Context held by the Koin container.
 */
package app.di;

import android.content.Context;

import app.ui.formatting.ButtonFactory;

public final class ContextDeviceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextDeviceDefinition INSTANCE = new ContextDeviceDefinition();

    public ContextDeviceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Context is resolved like any other dependency, so a Context definition must be present
        // in the container before this runs, or Koin throws and no ButtonFactory is made.
        return new ButtonFactory((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
