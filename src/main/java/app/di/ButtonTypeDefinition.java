package app.di;

import app.settings.model.ControlButtonConfig;

/**
 * AppModuleDefinition registers this as a Single for ControlButtonConfig.
 */
public final class ButtonTypeDefinition extends x.q.b.k implements x.q.a.p {
    public static final ButtonTypeDefinition INSTANCE = new ButtonTypeDefinition();

    public ButtonTypeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The config is built from the raw value stored under default_app_control_button_type.
        return new ControlButtonConfig(single.e("default_app_control_button_type"));
    }
}
