package app.di;

import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new PinLockCheck per invoke from a PinLockController, the same input type the
 * PinLockReset and PinLockSubmit factories take.
 */
public final class ThemeSyncerFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final ThemeSyncerFactory INSTANCE = new ThemeSyncerFactory();

    public ThemeSyncerFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mismatched types throw ClassCastException.
        return new PinLockCheck((PinLockController) $this$single.c(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
