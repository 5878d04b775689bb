/*
 * Koin definition body that builds a SendPushTokenUseCase from the DeviceRepository and
 * UserRepository resolved in the receiver scope. The second argument is ignored.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.account.interactor.SendPushTokenUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConnectionFactory extends Lambda implements Function2 {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory();

    public ConnectionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // The device repository comes first and the user repository second, matching the
        // constructor's parameter order. The null qualifier and null parameters select the
        // unqualified definition of each type.
        return new SendPushTokenUseCase((DeviceRepository) single.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
