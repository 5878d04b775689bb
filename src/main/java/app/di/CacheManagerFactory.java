/*
 * Assembles a PinLockStore from three objects resolved from the Koin Scope: the Android Context, a
 * BooleanFlag and a ContextHelper. Nothing else is read from the scope, and the parameters
 * argument is unused after its null check.
 */
package app.di;

import android.content.Context;
import app.pin.BooleanFlag;
import app.cache.repository.PinLockStore;
import app.prefs.storage.ContextHelper;

public final class CacheManagerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheManagerFactory INSTANCE = new CacheManagerFactory();

    public CacheManagerFactory() {
        // Two, because invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both checks run before any lookup, so a null argument fails without touching the scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups happen in constructor-argument order: Context, then BooleanFlag, then
        // ContextHelper. None of the three uses a qualifier.
        return new PinLockStore((Context) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (BooleanFlag) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BooleanFlag.class), null, null), (ContextHelper) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHelper.class), null, null));
    }
}
