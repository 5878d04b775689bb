/*
 * Returns a BluetoothStateMonitor constructed on the Android Context resolved from the Koin scope.
 */
package app.di;

import android.content.Context;

import app.bluetooth.state.BluetoothStateMonitor;

public final class ContextSupplierDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextSupplierDefinition INSTANCE = new ContextSupplierDefinition();

    public ContextSupplierDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // Context is requested by class with no qualifier or parameters; if the container lacks a
        // Context definition, resolution throws before the monitor is created.
        return new BluetoothStateMonitor((Context) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
