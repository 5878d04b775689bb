package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.UserRepository;
import c.a.e.a.phonecache.PhoneLatest;

/**
 * Koin {@code single} definition for {@link PhoneLatest}.
 */
public final class LinkDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PhoneLatest> {

    public static final LinkDefinition INSTANCE = new LinkDefinition();

    public LinkDefinition() {
        super(2);
    }

    @Override
    public PhoneLatest invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PhoneLatest is built once, on first request, from the scope's UserRepository. Later
        // requests get that same instance.
        return new PhoneLatest($this$single.c(Reflection.a(UserRepository.class), null, null));
    }
}
