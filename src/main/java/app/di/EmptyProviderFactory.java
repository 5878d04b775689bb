package app.di;

import app.main.client.navigation.Navigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new Navigator on every invoke. It needs no dependency, yet both parameters must still
 * be non-null.
 */
public final class EmptyProviderFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final EmptyProviderFactory INSTANCE = new EmptyProviderFactory();

    public EmptyProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Navigator();
    }
}
