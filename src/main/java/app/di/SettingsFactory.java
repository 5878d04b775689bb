/*
 * Koin definition body that constructs a SyncDeviceProfile use case from the MediaRepository
 * resolved in the receiver scope, ignoring the definition parameters.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.SyncDeviceProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // This is an unqualified lookup: both optional arguments to get are null, so the default
        // MediaRepository binding is used.
        return new SyncDeviceProfile((MediaRepository) single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
