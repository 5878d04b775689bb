/*
 * Creates a StatusIconMapper from the Android Context and DeviceCapabilities resolved in the scope
 * it runs in.
 */
package app.di;

import android.content.Context;

import app.alarm.status.StatusIconMapper;
import app.device.config.DeviceCapabilities;

public final class ContextServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Context is looked up first, then DeviceCapabilities; when AppModule's module is loaded,
        // the latter is the single AppModuleDefinition registers, built by
        // RequestConfigDefinition, so every mapper made here receives that same instance.
        return new StatusIconMapper((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null),

                (DeviceCapabilities) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceCapabilities.class), null, null));
    }
}
