package net.ixvito.updates.websocket

/** A websocket whose messages come as a flow; it can be closed and opened again. */
interface FlowWebSocket {
    fun close()

    /** Opens the socket again; false when it was never opened. */
    fun reconnect(): Boolean
}
