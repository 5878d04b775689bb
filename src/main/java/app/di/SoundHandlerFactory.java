package app.di;

import android.content.Context;
import app.devicehistory.view.dialog.EventFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory; every invoke creates a separate EventFormatter bound to the Context returned
 * by c.
 */
public final class SoundHandlerFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final SoundHandlerFactory INSTANCE = new SoundHandlerFactory();

    public SoundHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        // A null receiver or argument throws here, before c runs.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventFormatter((Context) $this$single.c(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
