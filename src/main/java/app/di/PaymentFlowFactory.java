/*
 * Assembles an AssetRepositoryImpl from four dependencies pulled out of the Koin Scope given to
 * invoke: a SessionRemoteSource, an AccountSource, a RecordCache and a SyncSource. The definition
 * parameters are only null-checked.
 */
package app.di;

import app.repository.assets.AccountSource;
import app.repository.assets.AssetRepositoryImpl;
import app.repository.assets.RecordCache;
import app.repository.assets.SessionRemoteSource;
import app.session.sync.SyncSource;

public final class PaymentFlowFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * No fields, so one instance serves every call.
     */
    public static final PaymentFlowFactory INSTANCE = new PaymentFlowFactory();

    public PaymentFlowFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // All four are unqualified lookups, resolved left to right in constructor order:
        // SessionRemoteSource, AccountSource, RecordCache, SyncSource. If any lookup throws, the
        // ones after it are never requested and no repository is built.
        return new AssetRepositoryImpl((SessionRemoteSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionRemoteSource.class), null, null), (AccountSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountSource.class), null, null), (RecordCache) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordCache.class), null, null), (SyncSource) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncSource.class), null, null));
    }
}
