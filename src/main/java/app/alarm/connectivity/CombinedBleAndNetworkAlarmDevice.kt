/*
 * Presents one alarm device through DeviceApi by sending each call to a Bluetooth-backed or a
 * network-backed device, which are fetched again from the service suppliers on every use.
 * hasFeature decides which link is usable, and most calls prefer Bluetooth, then the network, then
 * a Result.Failure. Device state from both links is merged into one DeviceStateFlowManager2 by two
 * collectors in a shared IO scope, keeping the state with the newest device time. getSettings
 * records the link it used so that a later saveSettings goes through the same link, and close
 * cancels the scope.
 */
package app.alarm.connectivity

import app.cache.param.DeviceEventParam
import app.usecase.base.Result
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.command.CommandResponseFromDevice
import app.device.command.DeviceCommand
import app.device.config.ConnectionType
import app.device.connection.ConnectionState
import app.device.event.DeviceEvent
import app.device.history.BaseDeviceHistoryEvent
import app.device.settings.DeviceSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.status.DeviceState
import app.device.status.DeviceStateFlowManager2
import car.signal.state.ConnectionMode
import app.track.model2.TrackPoint
import app.logging2.Log.INSTANCE as Log
import app.device.ble.BleAlarmDevice
import app.connectivity.network.NetworkAlarmDevice
import java.io.Closeable
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.melritra.evo.connectivity.ble.BluetoothService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import kotlinx.coroutines.Dispatchers
import core.device.state.merge.isValid

class CombinedBleAndNetworkAlarmDevice(
    private val deviceInfo: Device,
    private val bleServiceSource: () -> BluetoothService?,
    private val networkServiceSource: () -> PandoraDeviceNetworkService?,
) : DeviceApi, Closeable {


    /**
     * Cancelled by close. Its Job is the parent of bleJob and networkJob, so cancelling it also
     * stops both state collectors.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each link has its own child job, so restarting one link's collector cancels only that link's
     * previous collector.
     */
    private val bleJob: CompletableJob = Job(scope.coroutineContext[Job])
    private val networkJob: CompletableJob = Job(scope.coroutineContext[Job])

    /**
     * Only getSettings changes this value, and saveSettings reads it.
     */
    private var connectionType: ConnectionType = ConnectionType.BLUETOOTH
    /**
     * Returns null when the supplier has no service, getDevice is not a Success, or the value is
     * not a NetworkAlarmDevice.
     */
    fun getNetworkDevice(): NetworkAlarmDevice? {
        return ((networkServiceSource.invoke())?.getDevice() as? Result.Success)?.value as? NetworkAlarmDevice
    }

    fun getBleDevice(): BleAlarmDevice? {
        return ((bleServiceSource.invoke())?.getDevice() as? Result.Success)?.value as? BleAlarmDevice
    }


    override fun connectionInfo(): Device {
        return deviceInfo
    }

    /**
     * Uses the Bluetooth device when its link is connected. Otherwise it uses the network device
     * without checking that link, and fails only when that device is null.
     */
    override fun observeEvents(): Result<Flow<DeviceEvent>> {
        return (if (hasFeature(ConnectionType.BLUETOOTH))
            getBleDevice()
        else getNetworkDevice())?.observeEvents()
            ?: Result.Failure.NetworkFailure(Throwable("no connection"), "no connection")
    }

    override fun observeBluetooth(): Result<Flow<TrackPoint?>> {
        return getNetworkDevice()?.observeBluetooth()
            ?: Result.Failure.ApiFailure(Throwable("no points"), "no points")
    }

    /**
     * If the recorded link is down, this returns ApiFailure for network or UnknownFailure for
     * Bluetooth. A null device or any other connection type ends in NetworkFailure.
     */
    override suspend fun saveSettings(settings: DeviceSettings): Result<Unit> {

        return when (connectionType) {
            ConnectionType.NETWORK -> {

                if (hasFeature(ConnectionType.NETWORK)) {
                    getNetworkDevice()?.saveSettings(settings)
                } else Result.Failure.ApiFailure(Throwable("no settings"), "no settings")
            }

            ConnectionType.BLUETOOTH -> {
                if (hasFeature(ConnectionType.BLUETOOTH)) {
                    getBleDevice()?.saveSettings(settings)
                } else Result.Failure.UnknownFailure(Throwable("no settings"), "no settings")
            }

            else -> null
        } ?: Result.Failure.NetworkFailure(Throwable("no settings"), "no settings")
    }

    /**
     * Routing depends on the declaration order of DeviceCommand, so reordering that enum changes
     * which link a command uses. Any ordinal above 26 throws.
     */
    override suspend fun sendCommand(command: DeviceCommand): Result<CommandResponseFromDevice> {
        // commands that may go over Bluetooth, by their position in DeviceCommand
        val preferBluetooth = when (command.ordinal) {
            0, 1, 2, 3, 10, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 -> true

            4, 5, 6, 7, 8, 9, 11, 12, 24, 25, 26 -> false

            else -> throw NoWhenBranchMatchedException()
        }

        // For example, ordinal 0 goes to the Bluetooth device while it is connected and otherwise
        // to the network. Ordinal 22 with Bluetooth down gets NetworkFailure, and ordinal 4 always
        // takes the network branch.
        return when (preferBluetooth && hasFeature(ConnectionType.BLUETOOTH)) {
            true -> {
                getBleDevice()?.sendCommand(command)
            }

            false -> {
                // commands that are never sent over the network
                val nonDetectable = when (command.ordinal) {
                    22, 23, 26 -> true

                    0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 25 -> false

                    else -> throw NoWhenBranchMatchedException()
                }
                when (nonDetectable || !hasFeature(ConnectionType.NETWORK)) {
                    true -> {
                        null
                    }

                    false -> {
                        getNetworkDevice()?.sendCommand(command)
                    }
                }
            }

        }
            ?: Result.Failure.NetworkFailure(Throwable("no connection"), "no connection")
    }

    /**
     * After this call scope.isActive is false, so observeDeviceState returns a failure.
     */
    override fun close() {
        scope.cancel()
    }

    /**
     * On the first call this builds combinedState from whichever link already has a state. If both
     * do, the later deviceTime wins, and a tie goes to the network state. It then starts the
     * collectors, and later calls return the same StateFlow.
     */
    override fun observeDeviceState(): Result<StateFlow<DeviceState>> {
        return when (scope.isActive) {
            false -> Result.Failure.NetworkFailure(Throwable("no connection"), "no connection")
            true -> {
                val current = combinedState
                if (current == null) {
                    Log.debug("Alarm device combined state Flow Manager")
                    val bleState = (getBleDevice()?.observeDeviceState() as? Result.Success)
                        ?.value?.value
                    val networkState = (getNetworkDevice()?.observeDeviceState() as? Result.Success)
                        ?.value?.value
                    val initialState = when {
                        bleState != null && networkState != null ->
                            if (bleState.deviceTime <= networkState.deviceTime) {
                                networkState
                            } else bleState

                        bleState != null -> bleState
                        networkState != null -> networkState
                        else -> DeviceState.DEFAULT
                    }
                    combinedState =
                        DeviceStateFlowManager2(
                            deviceInfo.id,
                            initialState
                        )
                    restartObserving()
                }
                Result.Success(combinedState!!.state)
            }
        }
    }

    private var combinedState: DeviceStateFlowManager2? = null

    /**
     * Does nothing until observeDeviceState has created combinedState. Calling it again picks up
     * the current devices of both links.
     */
    fun restartObserving() {
        val current = combinedState ?: return
        Log.debug("Alarm device reset ble ${getBleDevice()}, network ${getNetworkDevice()}")
        startObserving(getBleDevice(), current, bleJob)
        startObserving(getNetworkDevice(), current, networkJob)
    }

    /**
     * cancelChildren stops this link's earlier collector before a new one starts. If the device is
     * null or its state is not a Success, the new coroutine ends at once.
     */
    fun startObserving(
        device: DeviceApi?,
        combined: DeviceStateFlowManager2,
        job: Job
    ) {
        job.cancelChildren()
        scope.launch(
            context = job
        ) {
            (device?.observeDeviceState() as? Result.Success)?.value?.collect {
                val lastSate = combined.state.value
                // Takes a state only if it is strictly newer in milliseconds or the current state
                // fails isValid. With the combined state at 1000 ms, an emission at 1000 is
                // ignored and one at 1500 replaces it.
                if (it != null && (it.deviceTime.time > lastSate.deviceTime.time || !lastSate.isValid())) {
                    combined.stateFlow.value = it
                }
            }
        }

    }

    /**
     * Goes through sendCommand, so this command's ordinal decides which link is used.
     */
    override suspend fun readLastResponse(): Result<CommandResponseFromDevice> {
        return sendCommand(DeviceCommand.DEACTIVATE_PROGRAM_MODE)
    }

    /**
     * Records the chosen link before fetching, so saveSettings uses that link even when this fetch
     * fails.
     */
    override suspend fun getSettings(): Result<ExtendedDeviceSettings> {

        when {
            !hasFeature(ConnectionType.BLUETOOTH) -> {
                connectionType = ConnectionType.NETWORK
                return getNetworkDevice()?.getSettings() ?: Result.Failure.NetworkFailure(Throwable("no settings"), "no settings")
            }

            else -> {
                connectionType = ConnectionType.BLUETOOTH
                return getBleDevice()?.getSettings() ?: Result.Failure.NetworkFailure(Throwable("no settings"), "no settings")
            }
        }

    }

    /**
     * Unlike observeEvents, this prefers the network link and asks the connection use case's
     * search instead of the network device's getEventsHistory.
     */
    override suspend fun getEventsHistory(query: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>> {
        Log.debug("combined events history")
        return when {
            hasFeature(ConnectionType.NETWORK) -> {
                getNetworkDevice()?.networkService?.getConnectionUseCase()?.search(query)
            }
            hasFeature(ConnectionType.BLUETOOTH) -> {
                getBleDevice()?.getEventsHistory(query)
            }
            else -> {
                getNetworkDevice()?.networkService?.getConnectionUseCase()?.search(query)
            }
        } ?: Result.Failure.NetworkFailure(Throwable("no events"), "no events")
    }

    /**
     * Network needs both a CONNECTED service and an ONLINE device status. A status that is not a
     * ConnectionMode counts as offline, and any other connection type counts as available.
     */
    override fun hasFeature(connectionType: ConnectionType): Boolean {
        return when (connectionType) {
            ConnectionType.NETWORK -> getNetworkDevice()?.networkService?.connectionStateFlow?.value == ConnectionState.CONNECTED
                    && (((getNetworkDevice()?.observeDeviceState() as? Result.Success)
                ?.value?.value?.deviceStateStatus as? ConnectionMode)) == ConnectionMode.ONLINE

            ConnectionType.BLUETOOTH -> getBleDevice()?.bleService?.connectionStateFlow?.value == ConnectionState.CONNECTED

            else -> true
        }
    }
}
