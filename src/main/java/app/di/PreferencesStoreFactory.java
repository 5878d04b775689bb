package app.di;

import android.content.Context;
import app.ui.formatting.OutTemperatureSourceFormatter;

/**
 * Builds an OutTemperatureSourceFormatter from a Context; a non-Context object returned by c()
 * fails the cast with ClassCastException.
 */
public final class PreferencesStoreFactory extends x.q.b.k implements x.q.a.p {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new OutTemperatureSourceFormatter((Context) $this$single2.c(x.q.b.w_2.a(Context.class), null, null));
    }
}
