/*
 * Koin definition function that wraps the UserRepository resolved from the calling scope in a new
 * PhoneByIdUseCase.
 */
package app.di;

import app.data.repository.UserRepository;
import app.phone.usecase.PhoneByIdUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApiAdapterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ApiAdapterFactory INSTANCE = new ApiAdapterFactory();

    public ApiAdapterFactory() {
        // An arity of 2 matches Function2: the resolving scope first, then the definition
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes null for the qualifier and parameters, so the default UserRepository
        // binding is injected unchanged.
        return new PhoneByIdUseCase((UserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
