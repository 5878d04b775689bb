package app.connectivity.network

import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/**
 * Mirrors the socket connection state into the service connection state.
 */
internal suspend fun notifyConnectionStatusLambda(service: PandoraDeviceNetworkService) {
    // With no socket this returns at once and nothing is mirrored.
    service.deviceSocket?.let { socket ->
        // The socket creates its connection state flow together with its frame flow.
        val connectionState = socket.connectionState ?: run {
            // Called only for its side effect of creating the connection state flow; the frame
            // flow is discarded.
            socket.getFlow()
            // Throws if the socket still has no connection state after that call.
            socket.connectionState!!
        }
        // Suspends until the state flow completes or the caller is cancelled.
        connectionState.collect(ConnectionStatusCollector(service))
    }
}
