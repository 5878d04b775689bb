package app.connectivity.network

import app.device.connection.DeviceConnectionInfo
import app.device.socket.DeviceEventsFlow
import app.device.socket.PandoraSocketSession
import app.device.status.DeviceStateFlowManager2
import app.logging2.Log.INSTANCE as Log
import java.util.concurrent.CancellationException
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

/**
 * Collects device events from the socket into the device state and disconnects the service
 * once collection ends.
 */
internal suspend fun initStateFlowLambda(
    socket: PandoraSocketSession,
    stateFlowManager: DeviceStateFlowManager2,
    service: PandoraDeviceNetworkService,
    connectionInfo: DeviceConnectionInfo
) {
    // Collection runs until the socket flow completes or fails, so this suspends for the whole
    // session.
    try {
        DeviceEventsFlow(socket.getFlow(), socket)
            .collect(DeviceEventCollector(stateFlowManager, service, connectionInfo))
    } catch (e: Throwable) {
        // Cancellation is expected on shutdown and is swallowed without logging, like any other
        // error.
        if (e !is CancellationException) {
            Log.logError(e)
        }
    } finally {
        // Runs on completion, error and cancellation alike, and only for the service's current
        // socket: a later connect's socket is not torn down by this old session's end.
        synchronized(service) { if (service.deviceSocket === socket) service.disconnect(false) }
    }
}
