package app.di;

import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockReset;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each invoke returns a new PinLockReset. INSTANCE keeps no state of its own and can be reused.
 */
public final class SettingsSyncerFactory extends Lambda implements Function2<d0.b.b.m.a, d0.b.b.j.a, Object> {
    public static final SettingsSyncerFactory INSTANCE = new SettingsSyncerFactory();

    public SettingsSyncerFactory() {
        super(2);
    }

    @Override
    public Object invoke(d0.b.b.m.a $this$single, d0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast fails with ClassCastException unless c returns a PinLockController.
        return new PinLockReset((PinLockController) $this$single.c(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
