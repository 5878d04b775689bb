/*
 * Each invoke pulls the user repository and then the prompt source out of the Koin scope and
 * passes them, in that order, to a newly built notification use case. The definition parameters
 * are not read.
 */
package app.di;

import app.data.repository.UserRepository;
import app.session.prompt.PromptSource;
import app.usecase.notification.InitPandoraNotificationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds an InitPandoraNotificationUseCase from UserRepository and PromptSource.
 * ShowAuthNotificationUseCase in SyncServiceDefinition takes these two as well, plus
 * AuthRepository.
 */
public final class PresenterDefinition extends Lambda implements Function2 {
    /**
     * Shared instance of this stateless lambda, usable wherever a definition function is expected.
     */
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new InitPandoraNotificationUseCase((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PromptSource) scope.get(Reflection.getOrCreateKotlinClass(PromptSource.class), null, null));
    }
}
