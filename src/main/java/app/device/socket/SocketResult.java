/*
 * Immutable holder for a socket connection's event flow, connection-state flow and socket. The
 * constructor rejects null for each, and equals, hashCode and toString all use the three fields in
 * that order.
 */
package app.device.socket;

import net.ixvito.updates.websocket.ConnectionState;
import net.ixvito.updates.websocket.FlowWebSocket;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SocketResult<T> {
    public final Flow<T> flow;
    public final StateFlow<ConnectionState> connectionState;
    public final FlowWebSocket webSocket;

    public SocketResult(Flow<? extends T> flow, StateFlow<? extends ConnectionState> connectionState, FlowWebSocket webSocket) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Unchecked casts drop the wildcards so the fields are typed exactly Flow<T> and
        // StateFlow<ConnectionState>.
        this.flow = (Flow)flow;
        this.connectionState = (StateFlow)connectionState;
        this.webSocket = webSocket;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SocketResult)) {
            return false;
        } else {
            SocketResult<?> that = (SocketResult<?>)other;
            // Two results are equal only when all three fields are equal by their own equals
            // methods.
            if (!Intrinsics.areEqual((flow), that.flow)) {
                return false;
            } else if (!Intrinsics.areEqual(connectionState, that.connectionState)) {
                return false;
            } else {
                return Intrinsics.areEqual(webSocket, that.webSocket);
            }
        }
    }

    @Override
    public int hashCode() {
        // The constructor guarantees non-null fields, so no null checks are needed; multiplying by
        // 31 folds the three hashes in field order.
        return (((flow).hashCode() * 31 + connectionState.hashCode()) * 31 + webSocket.hashCode());
    }

    @Override
    public String toString() {
        return "SocketResult(flow=" + flow + ", connectionState=" + connectionState + ", webSocket=" + webSocket + ')';
    }
}
