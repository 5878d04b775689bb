package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockAttempt;

/**
 * Koin {@code single} definition for {@link PinLockAttempt}.
 */
public final class ServiceBinderDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, PinLockAttempt> {

    public static final ServiceBinderDefinition INSTANCE = new ServiceBinderDefinition();

    public ServiceBinderDefinition() {
        super(2);
    }

    @Override
    public PinLockAttempt invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // PinLockAttempt, PinLockStatus and PinLockState each receive the scope's
        // PinLockController. When that controller is a single, all three observe one shared
        // instance.
        return new PinLockAttempt($this$single.c(Reflection.a(PinLockController.class), null, null));
    }
}
