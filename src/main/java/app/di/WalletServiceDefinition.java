/*
 * Builds DisconnectCurrentAlarmDeviceUseCase over the RecordingSource resolved from the Koin
 * scope.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.alarm.usecase.DisconnectCurrentAlarmDeviceUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class WalletServiceDefinition extends Lambda implements Function2 {
    public static final WalletServiceDefinition INSTANCE = new WalletServiceDefinition();

    public WalletServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // This is the fourth definition here that depends on RecordingSource; each performs the
        // same unqualified lookup and ignores its parameters.
        return new DisconnectCurrentAlarmDeviceUseCase((RecordingSource) scope.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
