/*
 * Koin definition function that builds a RestorePasswordUseCase from the AuthRepository and
 * DeviceRepository resolved in the calling scope.
 */
package app.di;

import app.account.interactor.RestorePasswordUseCase;
import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalStoreFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so AuthRepository is resolved before
        // DeviceRepository; if either binding is missing, the lookup fails and no use case is
        // built. The argument order must match the constructor's parameter order.
        return new RestorePasswordUseCase((AuthRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
