package app.di;

import android.content.Context;
import app.cache.repository.AccountSessionRepository;

/**
 * Builds an AccountSessionRepository that needs only the Context; the second invoke argument feeds
 * nothing but x.q.b.j.e.
 */
public final class StorageFactory extends x.q.b.k implements x.q.a.p {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AccountSessionRepository((Context) $this$single2.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
