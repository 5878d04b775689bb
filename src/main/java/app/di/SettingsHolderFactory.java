/*
 * Koin definition body that constructs a RefreshSessionRemoteDeviceProfileUseCase from the
 * MediaRepository resolved in the receiver scope. The definition parameters are not read, and the
 * class holds no state, so the shared INSTANCE serves every registration.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.RefreshSessionRemoteDeviceProfileUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SettingsHolderFactory extends Lambda implements Function2 {
    public static final SettingsHolderFactory INSTANCE = new SettingsHolderFactory();

    public SettingsHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // Only MediaRepository is needed, and no qualifier or parameters are passed.
        return new RefreshSessionRemoteDeviceProfileUseCase((MediaRepository) single.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
