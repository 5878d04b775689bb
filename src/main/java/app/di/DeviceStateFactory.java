/*
 * Koin definition body that constructs a RefreshAuthToken use case from the AuthRepository
 * resolved in the receiver scope. The definition parameters argument is never read.
 */
package app.di;

import app.data.repository.AuthRepository;
import app.auth.usecase.RefreshAuthToken;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DeviceStateFactory extends Lambda implements Function2 {
    public static final DeviceStateFactory INSTANCE = new DeviceStateFactory();

    /**
     * The arity of 2 is what Lambda reports for this receiver-plus-parameters function.
     */
    public DeviceStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        return new RefreshAuthToken((AuthRepository) single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
