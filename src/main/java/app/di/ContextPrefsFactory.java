package app.di;

import android.content.Context;
import app.ui.formatting.StatusItemFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new StatusItemFactory per invoke from the Context returned by c. INSTANCE keeps no
 * state.
 */
public final class ContextPrefsFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ContextPrefsFactory INSTANCE = new ContextPrefsFactory();

    public ContextPrefsFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any non-Context value fails the cast.
        return new StatusItemFactory((Context) $this$single.c(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
