/*
 * Produces a GetAccountUseCase that is handed the DeviceRepository resolved from the Koin scope;
 * parameters are ignored.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.account.interactor.GetAccountUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChannelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves every call, since invoke keeps no state between calls.
     */
    public static final ChannelDefinition INSTANCE = new ChannelDefinition();

    public ChannelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new GetAccountUseCase((DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
