package app.di;

import app.device.config.ConnectionType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The connection type of ethernetModule, the module that AppModules2 pairs with
 * ConnectionType.AUTOMATIC: always AUTOMATIC.
 */
public final class EthernetConnectionTypeDefinition extends Lambda implements Function2 {
    public static final EthernetConnectionTypeDefinition instance = new EthernetConnectionTypeDefinition();

    public EthernetConnectionTypeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return ConnectionType.AUTOMATIC;
    }
}
