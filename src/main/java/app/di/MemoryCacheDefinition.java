/*
 * Creates a HuaweiTokenDeleter through its no-argument constructor; nothing is resolved from the
 * Koin scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.push.token.HuaweiTokenDeleter;

/**
 * Koin {@code single} definition for {@link HuaweiTokenDeleter}.
 */
public final class MemoryCacheDefinition extends Lambda<HuaweiTokenDeleter> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, HuaweiTokenDeleter> {

    public static final MemoryCacheDefinition INSTANCE = new MemoryCacheDefinition();

    public MemoryCacheDefinition() {
        // Arity 2 is required by Function2 even though both arguments go unused.
        super(2);
    }

    @Override
    public HuaweiTokenDeleter invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call to this function constructs a fresh deleter; the Koin registration decides how
        // often it is called.
        return new HuaweiTokenDeleter();
    }
}
