package app.di;

import app.repository.assets.AccountSource;
import app.repository.assets.AssetRepositoryImpl;
import app.repository.assets.RecordCache;
import app.repository.assets.SessionRemoteSource;
import app.session.sync.SyncSource;

/**
 * Builds AssetRepositoryImpl from four dependencies, each obtained via c() by class with no
 * qualifier.
 */
public final class PaymentFlowFactory extends x.q.b.k implements x.q.a.p {
    public static final PaymentFlowFactory INSTANCE = new PaymentFlowFactory();

    public PaymentFlowFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the constructor: SessionRemoteSource, AccountSource,
        // RecordCache, SyncSource; a wrong type fails its cast.
        return new AssetRepositoryImpl((SessionRemoteSource) $this$single2.c(x.q.b.w_2.a(SessionRemoteSource.class), null, null), (AccountSource) $this$single2.c(x.q.b.w_2.a(AccountSource.class), null, null), (RecordCache) $this$single2.c(x.q.b.w_2.a(RecordCache.class), null, null), (SyncSource) $this$single2.c(x.q.b.w_2.a(SyncSource.class), null, null));
    }
}
