/*
 * Adapts a device reached over the network to DeviceApi by delegating every call to
 * PandoraDeviceNetworkService. The event, track-point and state streams come from the service's
 * socket, and only when that socket reports CONNECTED; otherwise the caller gets Failure.Api.
 * Settings saves run inside the service's statusJob and commands run inside its connectJob, each
 * with a 15-second limit. Each new request first cancels the children of its job, so an earlier
 * request of the same kind is stopped. Settings reads and history searches are passed straight to
 * the service, and reading the last response is not supported.
 */
package app.connectivity.network

import app.cache.param.DeviceEventParam
import app.device.command.CommandResponseFromDevice
import app.device.command.DeviceCommand
import app.device.config.ConnectionType
import app.device.event.DeviceEvent
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.settings.DeviceSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.socket.DeviceEventsFlow
import app.device.socket.DevicePointsFlow
import app.device.status.DeviceState
import app.logging2.Logger
import app.track.model2.TrackPoint
import app.usecase.base.Result
import app.usecase.base.Result.Failure
import app.usecase.base.Result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.ixvito.updates.websocket.ConnectionState
import ru.melritra.domain.exception.device.DeviceCommandTimeoutException
import ru.melritra.domain.exception.device.DeviceSettingsTimeoutException
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.sendCommand
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.sendSettings
import ru.melritra.network.pon.exception.NetworkDeviceCommandNotSupportedException
import java.util.concurrent.CancellationException

/**
 *
 *  [saveSettings] -- 15 second timeout for saving settings
 *
 *  [sendCommand] -- 15 second timeout for command execution. [DeviceCommandTimeoutException] is returned as a failure on timeout
 *
 */
class NetworkAlarmDevice @JvmOverloads constructor (
    val deviceInfo: Device,

    val networkService: PandoraDeviceNetworkService,

) : DeviceApi {

    override fun observeEvents(): Result<Flow<DeviceEvent>> {

        // A service that is not running is only logged here, and the method still goes on to check
        // the socket.
        if (!networkService.isRunning) Logger.error(Throwable(), "Command error")

        // Without a socket there is nothing to stream, so the caller gets Failure.Api instead of a
        // flow.
        val socket = networkService.deviceSocket ?: return Failure.Api(Throwable(), "")

        // Only a CONNECTED socket yields a flow, so a socket in any other state also returns
        // Failure.Api.
        if (socket.getConnectionState() != ConnectionState.CONNECTED)
            return Failure.Api(Throwable(), "")

        val eventChannel = DeviceEventsFlow(socket.getFlow(), socket)

        // flowOn runs the upstream work of DeviceEventsFlow on Dispatchers.Default, whatever
        // dispatcher the collector uses.
        val eventChannelFlow = eventChannel.flowOn(Dispatchers.Default)

        return Success(eventChannelFlow)
    }

    /**
     * Only ConnectionType.NETWORK returns true, and every other type returns false.
     */
    override fun hasFeature(connectionType: ConnectionType) = connectionType == ConnectionType.NETWORK

    override fun observeBluetooth(): Result<Flow<TrackPoint?>> {

        if (!networkService.isRunning) Logger.error(Throwable(), "Command error")

        val socket = networkService.deviceSocket ?: return Failure.Api(Throwable(), "")

        if (socket.getConnectionState() != ConnectionState.CONNECTED)
            return Failure.Api(Throwable(), "")

        // These are the same checks as in observeEvents, but here the socket flow is mapped to
        // track points, which may be null.
        val eventChannel = DevicePointsFlow(socket.getFlow(), socket)

        val eventChannelFlow = eventChannel.flowOn(Dispatchers.Default)

        return Success(eventChannelFlow)
    }

    override fun connectionInfo() = deviceInfo

    override suspend fun saveSettings(settings: DeviceSettings): Result<Unit> {

        if (!networkService.isRunning) Logger.error(Throwable(), "Command error")

        // The 15000 ms limit covers both the cancellation and the send; when it expires,
        // withTimeoutOrNull yields null.
        val result = withTimeoutOrNull (15000L) {

            // cancel a previous settings request still running in the settings job
            networkService.statusJob!!.cancelChildren()

            // Using statusJob as the context makes this send a child of that job, which is what
            // lets the next saveSettings call cancel it.
            withContext(networkService.statusJob!!) {
                networkService.sendSettings(settings)
            }
        }

        // A null result here means the timeout elapsed, and it is reported as Failure.Network.
        return result ?: Failure.Network(
            DeviceSettingsTimeoutException(),
            "Settings saving timeout"
        )
    }

    override suspend fun sendCommand(command: DeviceCommand): Result<CommandResponseFromDevice> {

        // Unlike the other methods, a stopped service ends the call here, with a Failure.Network
        // that carries DeviceCommandTimeoutException.
        if (!networkService.isRunning) return Failure.Network(
                DeviceCommandTimeoutException(command),
                "Command error"
            )

        val result = withTimeoutOrNull (15000L) {
            // A cancelled send becomes null and is then reported as a timeout; this covers both a
            // newer sendCommand cancelling connectJob's children and the timeout itself.
            try {
                // cancel a previous command still running in the command job
                networkService.connectJob!!.cancelChildren()

                // Running with connectJob as the context makes the command a child of that job, so
                // the cancelChildren call above stops an earlier command.
                withContext(networkService.connectJob!!) {
                    networkService.sendCommand(command)
                }

            } catch (e : CancellationException) {
                null
            }
        }

        // Both a timeout and a caught cancellation end here as Failure.Api, whereas saveSettings
        // uses Failure.Network.
        return result ?: Failure.Api(
            DeviceCommandTimeoutException(command),
            "Command timeout"
        )
    }

    override fun observeDeviceState(): Result<StateFlow<DeviceState?>> {

        if (!networkService.isRunning) Logger.error(Throwable(), "Command error")

        val socket = networkService.deviceSocket

        // A null socket also fails this comparison, so a missing socket and an unconnected socket
        // both return Failure.Api.
        if (! (socket?.getConnectionState() == ConnectionState.CONNECTED))
            return Failure.Api(Throwable(), "")

        // The state comes from the session, not the socket, so without a session there is no
        // StateFlow to return.
        val session = networkService.deviceSession
            ?: return Failure.Api(Throwable(), "")

        // The session's StateFlow is returned as it is, so collectors see its current value at
        // once and every later change.
        return Success(session.state)

    }

    override suspend fun getSettings(): Result<ExtendedDeviceSettings> {
        if (!networkService.isRunning) Logger.error(Throwable(), "Command error")
        // There is no timeout here, and the service's result is returned unchanged.
        return networkService.getAlarmSettings()
    }

    /**
     * The history search goes through the service's connection use case without checking whether
     * the service is running.
     */
    override suspend fun getEventsHistory(param: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>> =
        networkService.getConnectionUseCase().search(param)

    /**
     * This always fails with NetworkDeviceCommandNotSupportedException.
     */
    override suspend fun readLastResponse(): Result<CommandResponseFromDevice> =
        Failure.Network(
            NetworkDeviceCommandNotSupportedException(), "Command error"
    )

}
