package net.ixvito.updates.websocket

/** The state of the updates websocket, from before its first open to after it closed or failed. */
enum class ConnectionState {
    NEW,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED
}
