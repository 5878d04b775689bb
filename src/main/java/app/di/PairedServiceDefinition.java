/*
 * Builds an UpdatePushTokenUseCase from the UserRepository and SendPushTokenUseCase resolved in
 * the scope this lambda is invoked on.
 */
package app.di;

import app.account.interactor.SendPushTokenUseCase;
import app.account.interactor.UpdatePushTokenUseCase;
import app.data.repository.UserRepository;

public final class PairedServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PairedServiceDefinition INSTANCE = new PairedServiceDefinition();

    public PairedServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // UserRepository is resolved first and SendPushTokenUseCase second, in constructor order;
        // the second lookup may itself trigger that use case's own definition, and any missing
        // definition makes this call throw.
        return new UpdatePushTokenUseCase((UserRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),

                (SendPushTokenUseCase) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SendPushTokenUseCase.class), null, null));
    }
}
