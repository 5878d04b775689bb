package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.data.repository.UserRepository;
import c.a.e.a.phonecache.PhoneListFlow;

/**
 * Koin {@code single} definition for {@link PhoneListFlow}.
 */
public final class ChannelDefinition2 extends Lambda implements Function2<Scope, d0.b.b.j.a, PhoneListFlow> {

    public static final ChannelDefinition2 INSTANCE = new ChannelDefinition2();

    public ChannelDefinition2() {
        super(2);
    }

    @Override
    public PhoneListFlow invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PhoneListFlow is created once from the scope's UserRepository. It shares that repository
        // with PhoneLatest, PhoneFetch, PhoneUseCase and the other UserRepository consumers.
        return new PhoneListFlow($this$single.c(Reflection.a(UserRepository.class), null, null));
    }
}
