/*
 * Builds a FindLocationUseCase from a ReportRepository and a UserRepository, both resolved in the
 * invoking Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.ReportRepository;
import app.data.repository.UserRepository;
import app.phone.usecase.FindLocationUseCase;

/**
 * Koin {@code single} definition for {@link FindLocationUseCase}.
 */
public final class ProcessorDefinition extends Lambda<FindLocationUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FindLocationUseCase> {

    /**
     * Stateless instance reused by the module.
     */
    public static final ProcessorDefinition INSTANCE = new ProcessorDefinition();

    public ProcessorDefinition() {
        super(2);
    }

    @Override
    public FindLocationUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so ReportRepository is resolved first and
        // UserRepository second, in the constructor's parameter order. Both lookups are
        // unqualified and parameterless, and a missing definition for either stops construction.
        return new FindLocationUseCase($this$single.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null), $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
