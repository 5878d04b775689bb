/*
 * Builds an AccountSessionRepository from the Android Context held in the Koin Scope passed to
 * invoke; the definition parameters are unused after the null check.
 */
package app.di;

import android.content.Context;
import app.cache.repository.AccountSessionRepository;

public final class StorageFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        // Arity two, matching invoke.
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved by class without a qualifier, the same lookup that
        // PreferencesStoreFactory and SessionManagerFactory make.
        return new AccountSessionRepository((Context) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
