/*
 * Creates a PinLockStatus around the PinLockController found in the Koin scope.
 */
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
public final class ReceiverBinderDefinition extends Lambda<PinLockStatus> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PinLockStatus> {

    public static final ReceiverBinderDefinition INSTANCE = new ReceiverBinderDefinition();

    public ReceiverBinderDefinition() {
        // Arity 2 covers the two Function2 arguments.
        super(2);
    }

    @Override
    public PinLockStatus invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast gives the generic get result the PinLockController type the constructor needs;
        // an object of another type registered under that key throws ClassCastException here.
        return new PinLockStatus((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
