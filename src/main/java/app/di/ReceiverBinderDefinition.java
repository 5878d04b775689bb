package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockStatus;

/**
 * Koin {@code single} definition for {@link PinLockStatus}.
 */
public final class ReceiverBinderDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PinLockStatus> {

    public static final ReceiverBinderDefinition INSTANCE = new ReceiverBinderDefinition();

    public ReceiverBinderDefinition() {
        super(2);
    }

    @Override
    public PinLockStatus invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PinLockStatus shares the scope's PinLockController with PinLockAttempt and PinLockState.
        // Status reads therefore reflect attempts made through the same controller when it is a
        // single.
        return new PinLockStatus($this$single.c(Reflection.a(PinLockController.class), null, null));
    }
}
