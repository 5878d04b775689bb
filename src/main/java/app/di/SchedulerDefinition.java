/*
 * Provides a PhoneUseCase over the UserRepository resolved from the invoking Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.UserRepository;
import app.phone.usecase.PhoneUseCase;

/**
 * Koin {@code single} definition for {@link PhoneUseCase}.
 */
public final class SchedulerDefinition extends Lambda<PhoneUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PhoneUseCase> {

    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        // Arity 2 mirrors the scope and parameters arguments.
        super(2);
    }

    @Override
    public PhoneUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is the only dependency; it is resolved by KClass with a null qualifier
        // and null parameters, and the parameter holder goes unused.
        return new PhoneUseCase($this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
