/*
 * Builds an UpdatePhoneLanguageUseCase from a UserRepository and a SendAppLangUseCase, both
 * resolved in the Koin scope, so one use case is composed from another registered in the same
 * graph.
 */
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
public final class RouterDefinition extends Lambda<UpdatePhoneLanguageUseCase> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, UpdatePhoneLanguageUseCase> {

    /**
     * Stateless shared instance.
     */
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    public RouterDefinition() {
        super(2);
    }

    @Override
    public UpdatePhoneLanguageUseCase invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, the repository first and then SendAppLangUseCase,
        // in constructor order; both lookups are unqualified and parameterless.
        return new UpdatePhoneLanguageUseCase($this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), $this$single.get(Reflection.getOrCreateKotlinClass(SendAppLangUseCase.class), null, null));
    }
}
