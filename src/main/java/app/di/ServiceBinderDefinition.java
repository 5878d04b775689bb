/*
 * Builds a PinLockAttempt around the PinLockController resolved from the Koin scope, the same
 * controller type PinLockState and PinLockStatus take.
 */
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
public final class ServiceBinderDefinition extends Lambda<PinLockAttempt> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PinLockAttempt> {

    public static final ServiceBinderDefinition INSTANCE = new ServiceBinderDefinition();

    public ServiceBinderDefinition() {
        // Arity 2 covers the two Function2 arguments.
        super(2);
    }

    @Override
    public PinLockAttempt invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Casting the generic result to PinLockController matches the constructor's parameter; an
        // object of another type under that key raises ClassCastException.
        return new PinLockAttempt((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
