package app.di;

import android.content.Context;
import app.ui.formatting.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless two-argument function that builds a new ContextHolder on every invoke, so INSTANCE can
 * be shared.
 */
public final class ContextStorageFactory2 extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ContextStorageFactory2 INSTANCE = new ContextStorageFactory2();

    public ContextStorageFactory2() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A value from c that is not a Context fails the cast here.
        return new ContextHolder((Context) $this$single.c(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
