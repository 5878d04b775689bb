/*
 * Wraps the Koin property default_app_control_button_type in a ControlButtonConfig;
 * AppModuleDefinition saves this lambda as the single for ControlButtonConfig.
 */
package app.di;

import app.settings.model.ControlButtonConfig;

public final class ButtonTypeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ButtonTypeDefinition INSTANCE = new ButtonTypeDefinition();

    public ButtonTypeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The property is read when the instance is first created, not when the module loads; the
        // one-argument getProperty throws if the key was never set.
        return new ControlButtonConfig(single.getProperty("default_app_control_button_type"));
    }
}
