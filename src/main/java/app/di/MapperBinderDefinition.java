/*
 * Builds a PinLockState around the PinLockController resolved from the Koin scope, the same
 * controller type that PinLockStatus and PinLockAttempt receive in this package.
 */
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
public final class MapperBinderDefinition extends Lambda<PinLockState> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, PinLockState> {

    /**
     * Reusable stateless instance.
     */
    public static final MapperBinderDefinition INSTANCE = new MapperBinderDefinition();

    public MapperBinderDefinition() {
        super(2);
    }

    @Override
    public PinLockState invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast narrows the generic get result to PinLockController; a registered object of
        // another type would raise ClassCastException here.
        return new PinLockState((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
