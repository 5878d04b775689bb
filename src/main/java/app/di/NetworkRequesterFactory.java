/*
 * Koin definition function that builds a PhoneSave around the UserRepository resolved from the
 * calling scope.
 */
package app.di;

import app.data.repository.UserRepository;
import app.usecase.notification.PhoneSave;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NetworkRequesterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final NetworkRequesterFactory INSTANCE = new NetworkRequesterFactory();

    public NetworkRequesterFactory() {
        // Arity 2 matches Function2: the resolving scope, then the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes null for the qualifier and parameters, so the default UserRepository
        // binding is injected and each call creates a new PhoneSave.
        return new PhoneSave((UserRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
