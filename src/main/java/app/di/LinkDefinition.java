/*
 * Supplies PhoneLatest built from the UserRepository resolved in the invoking Koin scope.
 */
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
public final class LinkDefinition extends Lambda<PhoneLatest> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PhoneLatest> {

    /**
     * One shared function object; invoke keeps no state between calls.
     */
    public static final LinkDefinition INSTANCE = new LinkDefinition();

    public LinkDefinition() {
        super(2);
    }

    @Override
    public PhoneLatest invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        // Checks the scope receiver before it is used for the lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified and without parameters; if UserRepository has no definition,
        // Koin throws rather than passing null.
        return new PhoneLatest($this$single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
