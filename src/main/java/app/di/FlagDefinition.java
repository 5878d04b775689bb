/*
 * Supplies a Boolean to Koin without consulting the scope or parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin {@code factory} definition that always provides {@code false}.
 */
public final class FlagDefinition extends Lambda<Boolean> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, Boolean> {

    public static final FlagDefinition INSTANCE = new FlagDefinition();

    public FlagDefinition() {
        super(2);
    }

    @Override
    public Boolean invoke(Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        // The null checks run even though neither argument is read.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The primitive false is autoboxed through Boolean.valueOf, so each call returns the
        // cached Boolean.FALSE object.
        return false;
    }
}
