/*
 * Creates a NotificationDisplay from a NetworkConfig and a NotificationChannelFactory, both
 * resolved by type from the Koin scope.
 */
package app.di;

import app.cache.repository.NotificationDisplay;
import app.notification.channel.NotificationChannelFactory;
import app.notification.manager.NetworkConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NotificationDefinition extends Lambda implements Function2 {
    public static final NotificationDefinition INSTANCE = new NotificationDefinition();

    public NotificationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Java evaluates arguments left to right, so NetworkConfig is resolved before
        // NotificationChannelFactory, and a failure on the first one skips the second lookup.
        return new NotificationDisplay((NetworkConfig) scope.get(Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, null), (NotificationChannelFactory) scope.get(Reflection.getOrCreateKotlinClass(NotificationChannelFactory.class), null, null));
    }
}
