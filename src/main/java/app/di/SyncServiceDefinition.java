/*
 * Builds ShowAuthPandoraNotificationUseCase from three scope lookups and ignores the definition
 * parameters.
 */
package app.di;

import app.data.repository.AuthRepository;
import app.data.repository.UserRepository;
import app.session.prompt.PromptSource;
import app.usecase.notification.ShowAuthPandoraNotificationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SyncServiceDefinition extends Lambda implements Function2 {
    public static final SyncServiceDefinition INSTANCE = new SyncServiceDefinition();

    public SyncServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The lookups run left to right, AuthRepository, then UserRepository, then PromptSource,
        // matching the constructor order; the last two are the same unqualified types that
        // PresenterDefinition requests.
        return new ShowAuthPandoraNotificationUseCase((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PromptSource) scope.get(Reflection.getOrCreateKotlinClass(PromptSource.class), null, null));
    }
}
