/*
 * Wraps one socket session lazily. The first getFlow call asks the injected PandoraSocketService
 * to connect with this session's id and scope. It then caches the returned event flow,
 * connection-state flow and socket in mutable fields. Later getFlow calls return the cached flow
 * without reconnecting. getConnectionState reads the cached state flow, so it reports NEW until
 * getFlow has run.
 */
package app.device.socket;

import app.alarm.mapper.CommandTypeMapper;
import app.alarm.mapper.DeviceIdMapper;
import app.alarm.mapper.DeviceInfoMapper;
import app.alarm.mapper.StatusMapper;
import app.device.mapper.track.TrackPointResponseMapper;
import app.tracker.event.Event;

import net.ixvito.updates.websocket.ConnectionState;
import net.ixvito.updates.websocket.FlowWebSocket;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PandoraSocketSession {
    public final long sessionId;
    public final CoroutineScope coroutineScope;
    public final DeviceInfoMapper pingHandler;
    public final StatusMapper messageHandler;
    public final CommandTypeMapper eventHandler;
    public final DeviceIdMapper statusHandler;
    public final TrackPointResponseMapper metricsHandler;

    /**
     * These three fields stay null until the first getFlow call; after that they hold the parts of
     * that one SocketResult.
     */
    public Flow<? extends Event> sessionFlow;
    public StateFlow<? extends ConnectionState> connectionState;
    public FlowWebSocket webSocket;
    public final PandoraSocketService socketService;

    public PandoraSocketSession(long sessionId, PandoraSocketService pandoraWebSocketService, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(pandoraWebSocketService, "pandoraWebSocketService");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.sessionId = sessionId;
        this.socketService = pandoraWebSocketService;
        this.coroutineScope = coroutineScope;
        pingHandler = new DeviceInfoMapper();
        messageHandler = new StatusMapper();
        eventHandler = new CommandTypeMapper();
        statusHandler = new DeviceIdMapper();
        metricsHandler = new TrackPointResponseMapper();
    }

    // Connects on the first call and reuses the flow afterwards.
    public final synchronized Flow<Event> getFlow() {
        // The method is synchronized, so concurrent first calls connect only once and cannot
        // overwrite each other's fields.
        Flow<? extends Event> flow = sessionFlow;
        if (flow == null) {
            SocketResult<Event> socketResult = socketService.connect(sessionId, coroutineScope);
            Flow<? extends Event> flow2 = socketResult.flow;
            this.sessionFlow = flow2;
            this.connectionState = socketResult.connectionState;
            this.webSocket = socketResult.webSocket;
            flow = flow2;
        }
        // The raw cast turns the wildcard-typed cached flow into Flow<Event> for callers.
        return (Flow)flow;
    }

    /**
     * Not synchronized: it reads whatever connectionState holds at that moment, falling back to
     * NEW when no connection has been made or the state flow's value is null.
     */
    public final ConnectionState getConnectionState() {
        StateFlow<? extends ConnectionState> connectionState = this.connectionState;
        ConnectionState connectionState1 = null;
        if (connectionState != null) {
            connectionState1 = connectionState.getValue();
        }
        ConnectionState connectionState2 = connectionState1;
        if (connectionState2 == null) {
            connectionState2 = ConnectionState.NEW;
        }
        return connectionState2;
    }


}
