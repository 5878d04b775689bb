package app.di;

import c.a.e.a.pinlock.PinLockClear;
import app.pin.lock.OpenActivitiesCounter;

/**
 * Builds an OpenActivitiesCounter from the PinLockClear obtained via c(); the second argument is
 * used only in x.q.b.j.e.
 */
public final class ProviderFactory extends x.q.b.k implements x.q.a.p {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new OpenActivitiesCounter((PinLockClear) $this$single2.c(x.q.b.w_2.a(PinLockClear.class), null, null));
    }
}
