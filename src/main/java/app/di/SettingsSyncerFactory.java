/*
 * Koin definition function that builds a PinLockReset around the PinLockController resolved from
 * the calling scope.
 */
package app.di;

import app.pin.PinLockController;
import c.a.e.a.pinlock.PinLockReset;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsSyncerFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final SettingsSyncerFactory INSTANCE = new SettingsSyncerFactory();

    public SettingsSyncerFactory() {
        // Arity 2 matches Function2: the resolving scope, then the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default PinLockController binding is injected, and a missing binding fails the
        // lookup before PinLockReset is built.
        return new PinLockReset((PinLockController) $this$single.get(Reflection.getOrCreateKotlinClass(PinLockController.class), null, null));
    }
}
