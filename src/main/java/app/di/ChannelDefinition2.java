/*
 * Produces a PhoneListFlow from the UserRepository held in the Koin scope; the repository is the
 * flow's only constructor input.
 */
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
public final class ChannelDefinition2 extends Lambda<PhoneListFlow> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PhoneListFlow> {

    /**
     * Stateless shared instance for the module to pass to Koin.
     */
    public static final ChannelDefinition2 INSTANCE = new ChannelDefinition2();

    public ChannelDefinition2() {
        super(2);
    }

    @Override
    public PhoneListFlow invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The UserRepository is looked up without qualifier or parameters, so the unnamed
        // definition of that type is used.
        return new PhoneListFlow($this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
