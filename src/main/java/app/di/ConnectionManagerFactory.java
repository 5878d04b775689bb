/*
 * Koin definition body that builds a LogoutUseCase from four dependencies resolved in the receiver
 * scope: the auth, device and user repositories plus a RecordingSource. Definition parameters are
 * not used, and nothing is cached here, so each invocation creates a new instance.
 */
package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.repository.device.RecordingSource;
import app.account.interactor.LogoutUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConnectionManagerFactory extends Lambda implements Function2 {
    public static final ConnectionManagerFactory INSTANCE = new ConnectionManagerFactory();

    public ConnectionManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // Arguments are passed positionally in constructor order. Each lookup uses no qualifier
        // and no parameters.
        return new LogoutUseCase((AuthRepository) single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceRepository) single.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (RecordingSource) single.get(Reflection.getOrCreateKotlinClass(RecordingSource.class), null, null));
    }
}
