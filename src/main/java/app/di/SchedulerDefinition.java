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
public final class SchedulerDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PhoneUseCase> {

    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override
    public PhoneUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PhoneUseCase wraps the scope's UserRepository. Creation fails on first request if no
        // UserRepository binding is declared in this scope.
        return new PhoneUseCase($this$single.c(Reflection.a(UserRepository.class), null, null));
    }
}
