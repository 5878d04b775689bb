package app.di;

import android.content.Context;
import app.main.client.presentation.mapper.track.TripStatusFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke builds a separate TripStatusFormatter around the Context returned by c. INSTANCE
 * keeps no state.
 */
public final class ContextReaderFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ContextReaderFactory INSTANCE = new ContextReaderFactory();

    public ContextReaderFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Non-Context values fail this cast with ClassCastException.
        return new TripStatusFormatter((Context) $this$single.c(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
