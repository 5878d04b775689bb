/*
 * Priority, not declaration order, ranks the states: CONNECTED is highest at 50 and UNAVAILABLE
 * lowest at 0, and the ordinals don't follow this ranking.
 */
package app.device.connection;

public enum ConnectionState {
    CONNECTING(40),
    CONNECTED(50),
    DISCONNECTING(30),
    DISCONNECTED(20),
    FAILED(10),
    UNAVAILABLE(0);
    
    private final int priority;

    private ConnectionState(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
