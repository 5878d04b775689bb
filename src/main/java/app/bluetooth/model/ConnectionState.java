package app.bluetooth.model;

import x.q.b.f;

/**
 * Companion has no members, and neither constructor takes any action.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    UNKNOWN;

    public static final ConnectionState.Companion Companion = new ConnectionState.Companion((f)null);

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The marker argument is ignored; it only reaches the private constructor.
         */
        public Companion(f marker) {
            this();
        }
    }
}
