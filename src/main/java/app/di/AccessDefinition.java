/*
 * Builds a GetAllAvailableMapTypesUseCase around the UserRepository taken from the scope it is
 * invoked on. The one shared INSTANCE serves every invocation and holds no state.
 */
package app.di;

import app.data.repository.UserRepository;
import c.a.e.a.phonecache.GetAllAvailableMapTypesUseCase;

public final class AccessDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AccessDefinition INSTANCE = new AccessDefinition();

    public AccessDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");

        // UserRepository is looked up by class alone, with no qualifier and no parameters, so Koin
        // throws before the use case is built if no such definition exists.
        return new GetAllAvailableMapTypesUseCase((UserRepository) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
