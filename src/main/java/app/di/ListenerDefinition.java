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
public final class ListenerDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PhoneFetch> {

    public static final ListenerDefinition INSTANCE = new ListenerDefinition();

    public ListenerDefinition() {
        super(2);
    }

    @Override
    public PhoneFetch invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PhoneFetch is created once from the scope's UserRepository, shared with the other phone
        // definitions that resolve the same unqualified binding.
        return new PhoneFetch($this$single.c(Reflection.a(UserRepository.class), null, null));
    }
}
