/*
 * Constructs an IsUserLoggedInUseCase from two repositories resolved in the calling scope,
 * ToggleRepository and AuthRepository.
 */
package app.di;

import app.account.interactor.IsUserLoggedInUseCase;
import app.data.repository.AuthRepository;
import app.data.repository.ToggleRepository;

public final class DualDependencyDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DualDependencyDefinition INSTANCE = new DualDependencyDefinition();

    public DualDependencyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // ToggleRepository is resolved before AuthRepository and passed first, matching the
        // constructor's argument order; a missing definition for either throws during resolution,
        // so a half-built use case is never returned.
        return new IsUserLoggedInUseCase((ToggleRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToggleRepository.class), null, null),
                (AuthRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
