/*
 * Assembles SendAppLangUseCase from two repositories fetched from the Koin scope, ignoring the
 * definition parameters.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.account.interactor.SendAppLangUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class HandlerDefinition extends Lambda implements Function2 {
    public static final HandlerDefinition INSTANCE = new HandlerDefinition();

    public HandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // DeviceRepository is resolved first and UserRepository second, matching the constructor's
        // argument order; both lookups are unqualified and fail if the type is not registered.
        return new SendAppLangUseCase((DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
