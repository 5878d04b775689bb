package app.di;

import android.content.Context;

import app.bluetooth.state.BluetoothStateMonitor;

/**
 * Builds a BluetoothStateMonitor whose only dependency is the Context, looked up with no
 * qualifier. Each call creates a new one.
 */
public final class ContextSupplierDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextSupplierDefinition INSTANCE = new ContextSupplierDefinition();

    public ContextSupplierDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new BluetoothStateMonitor((Context) single.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
