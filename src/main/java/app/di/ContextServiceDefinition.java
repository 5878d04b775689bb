package app.di;

import android.content.Context;

import app.alarm.status.StatusIconMapper;
import app.device.config.DeviceCapabilities;

/**
 * Builds a StatusIconMapper. DeviceCapabilities comes from the entry that AppModuleDefinition
 * registers through RequestConfigDefinition.
 */
public final class ContextServiceDefinition extends x.q.b.k implements x.q.a.p {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The casts throw ClassCastException if scope or params have another type.
        d0.b.b.m.a single = (d0.b.b.m.a) scope;
        d0.b.b.j.a parameters = (d0.b.b.j.a) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        return new StatusIconMapper((Context) single.c(x.q.b.w_2.a(Context.class), null, null),

                (DeviceCapabilities) single.c(x.q.b.w_2.a(DeviceCapabilities.class), null, null));
    }
}
