/*
 * Creates an OpenActivitiesCounter around a PinLockClear resolved from the Koin Scope that invoke
 * receives; the definition parameters are null-checked and ignored.
 */
package app.di;

import c.a.e.a.pinlock.PinLockClear;
import app.pin.lock.OpenActivitiesCounter;

public final class ProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new counter object is made on each call; any sharing comes from how the result is
        // registered.
        return new OpenActivitiesCounter((PinLockClear) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinLockClear.class), null, null));
    }
}
