/*
 * Creates a PhoneFetch whose only dependency, a UserRepository, comes from the Koin scope that
 * invokes this definition.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.UserRepository;
import app.usecase.notification.PhoneFetch;

/**
 * Koin {@code single} definition for {@link PhoneFetch}.
 */
public final class ListenerDefinition extends Lambda<PhoneFetch> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PhoneFetch> {

    public static final ListenerDefinition INSTANCE = new ListenerDefinition();

    public ListenerDefinition() {
        // Arity 2 mirrors Function2's scope and parameter arguments.
        super(2);
    }

    @Override
    public PhoneFetch invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Throws before the lookup when the scope is null.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters given to this definition are not forwarded; the repository is looked up
        // unqualified.
        return new PhoneFetch($this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
