package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.push.token.HuaweiTokenDeleter;

/**
 * Koin {@code single} definition for {@link HuaweiTokenDeleter}.
 */
public final class MemoryCacheDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, HuaweiTokenDeleter> {

    public static final MemoryCacheDefinition INSTANCE = new MemoryCacheDefinition();

    public MemoryCacheDefinition() {
        super(2);
    }

    @Override
    public HuaweiTokenDeleter invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // HuaweiTokenDeleter takes no constructor arguments, so this definition depends on no
        // other binding.
        return new HuaweiTokenDeleter();
    }
}
