/*
 * Produces a NotificationChannelFactory from a Context and an AppContextWrapper, both fetched
 * without qualifiers from the Koin Scope passed to invoke. The second argument of invoke is
 * checked for null but not otherwise read.
 */
package app.di;

import android.content.Context;
import app.notification.channel.NotificationChannelFactory;
import app.prefs.storage.AppContextWrapper;

public final class ConfigStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance; the object carries no state between calls.
     */
    public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();

    public ConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$single, Object obj2) {
        org.koin.core.scope.Scope $this$single2 = (org.koin.core.scope.Scope) $this$single;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved first, then AppContextWrapper, matching the constructor's argument
        // order.
        return new NotificationChannelFactory((Context) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppContextWrapper) $this$single2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null));
    }
}
