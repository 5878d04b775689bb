/*
 * Creates GetAlarmDeviceById over the RecordingSource found in the Koin scope; the parameters are
 * ignored.
 */
package app.di;

import app.repository.device.RecordingSource;
import app.device.usecase.GetAlarmDeviceById;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentDefinition extends Lambda implements Function2 {
    public static final PaymentDefinition INSTANCE = new PaymentDefinition();

    public PaymentDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // RecordingSource is resolved with the same unqualified lookup that SettingsDefinition,
        // TokenStoreDefinition and WalletServiceDefinition use.
        return new GetAlarmDeviceById((RecordingSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
