package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin {@code factory} definition that always provides {@code false}.
 */
public final class FlagDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, Boolean> {

    public static final FlagDefinition INSTANCE = new FlagDefinition();

    public FlagDefinition() {
        super(2);
    }

    @Override
    public Boolean invoke(Scope $this$factory, d0.b.b.j.a it) {
        Intrinsics.e($this$factory, "$this$factory");
        Intrinsics.e(it, "it");
        // The result is fixed at false. It is rebuilt on every request but never varies.
        return false;
    }
}
