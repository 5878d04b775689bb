/*
 * Koin definition function that builds a PinLockSubmit around the PinLockController resolved from
 * the calling scope.
 */
package app.di;

import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockSubmit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeUpdaterFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    /**
     * This is the stateless function object handed to Koin for this definition.
     */
    public static final ThemeUpdaterFactory INSTANCE = new ThemeUpdaterFactory();

    public ThemeUpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PinLockController is resolved with no qualifier and no parameters, and a missing binding
        // fails the lookup before construction.
        return new PinLockSubmit((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
