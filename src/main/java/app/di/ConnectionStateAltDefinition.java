/*
 * Koin definition that supplies a SoundCapabilityHandler wired to the ActionRepository resolved
 * from the scope.
 */
package app.di;

import app.data.repository.ActionRepository;
import ru.talrolor.domain.interactor.sound.SoundCapabilityHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectionStateAltDefinition extends Lambda implements Function2 {
    public static final ConnectionStateAltDefinition INSTANCE = new ConnectionStateAltDefinition();

    public ConnectionStateAltDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        // The checks use the receiver name Kotlin gives a single block, so a null scope or
        // parameter set fails here with that name in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ActionRepository lookup has no qualifier. SoundStateHandler and SoundKeyHandler
        // resolve the repository the same way.
        return new SoundCapabilityHandler((ActionRepository) scope.get(Reflection.getOrCreateKotlinClass(ActionRepository.class), null, null));
    }
}
