/*
 * Koin definition body that ignores both its scope and its parameters and always supplies
 * ConnectionType.BLUETOOTH.
 */
package app.di;

import app.device.config.ConnectionType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionTypeProvider extends Lambda implements Function2 {
    public static final ConnectionTypeProvider INSTANCE = new ConnectionTypeProvider();

    public ConnectionTypeProvider() {
        // An arity of 2 matches Function2's receiver-plus-parameters signature.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return ConnectionType.BLUETOOTH;
    }
}
