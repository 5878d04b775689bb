package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockState;

/**
 * Koin {@code single} definition for {@link PinLockState}.
 */
public final class MapperBinderDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PinLockState> {

    public static final MapperBinderDefinition INSTANCE = new MapperBinderDefinition();

    public MapperBinderDefinition() {
        super(2);
    }

    @Override
    public PinLockState invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PinLockState shares the scope's PinLockController with PinLockAttempt and PinLockStatus,
        // so all three see one controller whenever it is a single.
        return new PinLockState($this$single.c(Reflection.a(PinLockController.class), null, null));
    }
}
