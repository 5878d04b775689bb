/*
 * Lists the stages of a connection, from disconnected through connecting and connected to
 * disconnecting, plus UNKNOWN. The Companion carries only constructors and adds no lookup.
 */
package app.bluetooth.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    UNKNOWN;

    public static final ConnectionState.Companion Companion = new ConnectionState.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
