package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.account.interactor.SendAppLangUseCase;
import app.account.interactor.UpdatePhoneLanguageUseCase;
import app.data.repository.UserRepository;

/**
 * Koin {@code single} definition for {@link UpdatePhoneLanguageUseCase}.
 */
public final class RouterDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, UpdatePhoneLanguageUseCase> {

    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public UpdatePhoneLanguageUseCase invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // The arguments follow the constructor order: UserRepository first, then
        // SendAppLangUseCase. Both are resolved from this scope without a qualifier, and either
        // one missing fails the creation.
        return new UpdatePhoneLanguageUseCase($this$single.c(Reflection.a(UserRepository.class), null, null), $this$single.c(Reflection.a(SendAppLangUseCase.class), null, null));
    }
}
