package app.di;

import android.content.Context;
import app.pin.BooleanFlag;
import app.cache.repository.PinLockStore;
import app.prefs.storage.ContextHelper;

/**
 * Builds a PinLockStore from three dependencies, each obtained via c().
 */
public final class CacheManagerFactory extends x.q.b.k implements x.q.a.p {
    public static final CacheManagerFactory INSTANCE = new CacheManagerFactory();

    public CacheManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must follow the constructor: Context, BooleanFlag, ContextHelper, each
        // fetched by class with no qualifier.
        return new PinLockStore((Context) $this$single2.c(x.q.b.w_2.a(Context.class), null, null), (BooleanFlag) $this$single2.c(x.q.b.w_2.a(BooleanFlag.class), null, null), (ContextHelper) $this$single2.c(x.q.b.w_2.a(ContextHelper.class), null, null));
    }
}
