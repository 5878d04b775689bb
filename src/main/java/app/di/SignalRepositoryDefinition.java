/*
 * Koin definition that builds a GetActiveDevice use case from the scope's MediaRepository.
 */
package app.di;

import app.data.repository.MediaRepository;
import app.device.usecase.GetActiveDevice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SignalRepositoryDefinition extends Lambda implements Function2 {
    public static final SignalRepositoryDefinition INSTANCE = new SignalRepositoryDefinition();

    public SignalRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A missing MediaRepository binding makes this lookup throw, so no GetActiveDevice is
        // created for that request.
        return new GetActiveDevice((MediaRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
