package app.di;

import android.content.Context;
import app.bluetooth2.GpsStatusSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new GpsStatusSource around the Context that c returns; INSTANCE keeps no
 * state of its own.
 */
public final class FileStorageFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final FileStorageFactory INSTANCE = new FileStorageFactory();

    public FileStorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Non-Context values fail the cast.
        return new GpsStatusSource((Context) $this$single.c(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
