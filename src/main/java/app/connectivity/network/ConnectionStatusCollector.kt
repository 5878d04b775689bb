package app.connectivity.network

import app.device.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.net.service.updates.websocket.ConnectionState as SocketConnectionState

/**
 * Translates socket connection states into the service's connection state.
 */
class ConnectionStatusCollector(private val service: PandoraDeviceNetworkService) :
    FlowCollector<SocketConnectionState> {
    override suspend fun emit(value: SocketConnectionState) {
        when (value) {
            SocketConnectionState.INITIAL -> {
                service.connectionState.value = ConnectionState.CONNECTING
            }
            SocketConnectionState.CONNECTING -> {
                service.connectionState.value = ConnectionState.CONNECTED
            }
            // Only an error marks the service disconnected.
            SocketConnectionState.ERROR -> {
                service.connectionState.value = ConnectionState.DISCONNECTED
                // A reconnect is scheduled only while a device is still connected.
                if (service.getConnectedDevice() != null) {
                    service.scheduleReconnect()
                }
            }
            else -> {
            }
        }
    }
}
