/*
 * Constructs a GetAuthToken from the AuthRepository resolved in the scope the lambda is invoked
 * on.
 */
package app.di;

import app.auth.usecase.GetAuthToken;
import app.data.repository.AuthRepository;

public final class ConfigServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConfigServiceDefinition INSTANCE = new ConfigServiceDefinition();

    public ConfigServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // The repository is requested by class only, with no qualifier or parameters, so a missing
        // AuthRepository definition fails resolution here and no GetAuthToken is returned.
        return new GetAuthToken((AuthRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
