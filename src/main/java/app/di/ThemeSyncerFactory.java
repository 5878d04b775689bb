/*
 * Koin definition function that builds a PinLockCheck around the PinLockController resolved from
 * the calling scope.
 */
package app.di;

import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeSyncerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * One stateless instance is shared as the definition lambda.
     */
    public static final ThemeSyncerFactory INSTANCE = new ThemeSyncerFactory();

    public ThemeSyncerFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default PinLockController binding is injected, and each call creates a new
        // PinLockCheck around it.
        return new PinLockCheck((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
