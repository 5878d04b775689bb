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
public final class ProcessorDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, FindLocationUseCase> {

    public static final ProcessorDefinition INSTANCE = new ProcessorDefinition();

    public ProcessorDefinition() {
        super(2);
    }

    @Override
    public FindLocationUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // The arguments follow the constructor order: ReportRepository, then UserRepository. Each
        // is resolved from this scope without a qualifier, and either one missing fails creation.
        return new FindLocationUseCase($this$single.c(Reflection.a(ReportRepository.class), null, null), $this$single.c(Reflection.a(UserRepository.class), null, null));
    }
}
