/*
 * Maps each socket connection state into the service's own connection state, with a failed socket
 * shown as disconnected. A reconnect is scheduled only on failure while a device is still set on
 * the service. Other socket states leave the service state as it was.
 */
package app.connectivity.network

import app.device.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import net.ixvito.updates.websocket.ConnectionState as SocketConnectionState
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.scheduleReconnect

class ConnectionStatusCollector(private val service: PandoraDeviceNetworkService) :
    FlowCollector<SocketConnectionState> {
    override suspend fun emit(value: SocketConnectionState) {
        when (value) {
            SocketConnectionState.CONNECTING -> {
                service.connectionState.value = ConnectionState.CONNECTING
            }
            SocketConnectionState.CONNECTED -> {
                service.connectionState.value = ConnectionState.CONNECTED
            }
            SocketConnectionState.FAILED -> {
                service.connectionState.value = ConnectionState.DISCONNECTED
                // With no connected device there is nothing to reconnect to, so the failure only
                // marks the service disconnected.
                if (service.connectedDevice != null) {
                    service.scheduleReconnect()
                }
            }
            else -> {
            }
        }
    }
}
