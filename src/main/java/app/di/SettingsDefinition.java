/*
 * Creates an AlarmDeviceFlow over the RecordingSource resolved from the Koin scope.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.alarm.usecase.AlarmDeviceFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Resolution is unqualified and parameterless; if no RecordingSource is bound in a
        // reachable scope, Koin throws before the flow is constructed.
        return new AlarmDeviceFlow((RecordingSource) scope.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
