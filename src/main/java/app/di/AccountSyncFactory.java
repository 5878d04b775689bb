/*
 * Creates a SignUpUseCase from two dependencies taken out of the Koin Scope handed to invoke: an
 * AuthRepository and a DeviceRepository. The definition parameters are only null-checked and
 * otherwise ignored.
 */
package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.DeviceRepository;
import app.account.interactor.SignUpUseCase;

public final class AccountSyncFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class holds no fields, so one instance serves all lookups.
     */
    public static final AccountSyncFactory INSTANCE = new AccountSyncFactory();

    public AccountSyncFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so AuthRepository is resolved before
        // DeviceRepository; if the first lookup throws, the second never runs.
        return new SignUpUseCase((AuthRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
