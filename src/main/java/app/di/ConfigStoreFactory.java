package app.di;

import android.content.Context;
import app.notification.channel.NotificationChannelFactory;
import app.prefs.storage.AppContextWrapper;

/**
 * Builds a NotificationChannelFactory from a Context and an AppContextWrapper, both obtained via
 * c().
 */
public final class ConfigStoreFactory extends x.q.b.k implements x.q.a.p {
    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        d0.b.b.m.a $this$single2 = (d0.b.b.m.a) $this$single;
        d0.b.b.j.a it = (d0.b.b.j.a) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Argument order follows the constructor: Context first, then AppContextWrapper.
        return new NotificationChannelFactory((Context) $this$single2.c(x.q.b.w_2.a(Context.class), null, null), (AppContextWrapper) $this$single2.c(x.q.b.w_2.a(AppContextWrapper.class), null, null));
    }
}
