/*
 * Builds an UpdateAccountUseCase for Koin: invoke takes the resolving Scope and the definition
 * parameters, pulls a DeviceRepository from that scope and passes it to the constructor.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.account.interactor.UpdateAccountUseCase;

public final class AccountGatewayFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so one shared instance can serve every call.
     */
    public static final AccountGatewayFactory INSTANCE = new AccountGatewayFactory();

    public AccountGatewayFactory() {
        // Arity two matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so it matches only the unnamed
        // DeviceRepository definition.
        return new UpdateAccountUseCase((DeviceRepository) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
