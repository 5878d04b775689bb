/*
 * Presents a Bluetooth LE session source and a network session source as one SessionSource, and
 * most calls are simply forwarded to both. The first observe call merges the two links' connection
 * states into one shared state flow, which is collected in a supervised scope. Whenever a link
 * reports CONNECTED, the cached combined device restarts its observation. Connecting starts a task
 * for each link that is still UNAVAILABLE and waits for the first one to finish. The combined
 * device is built on demand from whichever link reports a device, and destroyService clears it
 * along with the collector and any pending tasks.
 */
package app.alarm.connectivity

import app.connectivity.network.NetworkServiceSourceImpl
import app.device.ble.BleServiceSourceImpl
import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.logging2.Log
import app.repository.device.SessionSource
import app.usecase.base.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.selects.select

class CombinedNetworkAndBleServiceSource(
    private val bluetoothServiceSource: BleServiceSourceImpl,
    private val networkServiceSource: NetworkServiceSourceImpl,
) : SessionSource {
    /**
     * Ensures only the first observe call starts the merge collector; destroyService resets it so
     * a later observe call starts a new one.
     */
    private var connectionStarted: Boolean = false
    private val parentJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + parentJob)
    /**
     * Every observer receives this same flow, whose value is whichever link emitted last. For
     * example, BLE reporting DISCONNECTED after the network reported CONNECTED leaves the value at
     * DISCONNECTED.
     */
    private val connectionState = MutableStateFlow(ConnectionState.UNAVAILABLE)
    private var networkConnectJob: Deferred<String>? = null
    private var bleConnectJob: Deferred<String>? = null
    private var currentDevice: CombinedBleAndNetworkAlarmDevice? = null
    private var supervisorJob: Job? = null

    override suspend fun observeAlarmDeviceConnectionState(item: Any?): Flow<ConnectionState> {
        val network = networkServiceSource.observeAlarmDeviceConnectionState(item)
        val bluetooth = bluetoothServiceSource.observeAlarmDeviceConnectionState(item)
        if (!connectionStarted) {
            connectionStarted = true
            Log.d("Combined create connection flow")
            merge(network, bluetooth)
                .onEach {
                    Log.d("Combined collected $it, combined connection ${connectionState.value}")
                    // A link that comes up joins the current device's combined state.
                    if (it == ConnectionState.CONNECTED) currentDevice?.restartObserving()
                    if (connectionState.value != it) {
                        connectionState.value = it
                    }
                }
                .launchIn(scope)
        }
        return connectionState
    }

    override suspend fun unbindClient(item: Any?) {
        bluetoothServiceSource.unbindClient(item)
        networkServiceSource.unbindClient(item)
    }

    /**
     * Clearing the device and the started flag makes the next lookup build a fresh device and the
     * next observe call merge the links again. The shared state keeps its last value.
     */
    override suspend fun destroyService() {
        this.currentDevice?.close()
        this.currentDevice = null
        this.connectionStarted = false
        // Cancelling the parent job's children stops the state collector and any pending connect
        // attempts, while the scope stays usable.
        this.parentJob.cancelChildren()
        this.bluetoothServiceSource.destroyService()
        this.networkServiceSource.destroyService()
    }

    override suspend fun connectToDevice(
        deviceInfo: DeviceConnectionInfo,
        item: Any?,
    ) {
        Log.d("Combined Alarm device connect")
        val connectTasks = mutableListOf<Deferred<String>>()
        val networkFlow = networkServiceSource.observeAlarmDeviceConnectionState(item)
        val bluetoothFlow = bluetoothServiceSource.observeAlarmDeviceConnectionState(item)

        // A link that is already connecting or connected gets no new attempt. Any earlier attempt
        // for the same link is cancelled before it is replaced.
        if (networkFlow.value == ConnectionState.UNAVAILABLE) {
            Log.d("Combined Alarm device connect network")
            networkConnectJob?.cancel()
            networkConnectJob = scope.async {
                networkServiceSource.connectToDevice(deviceInfo, item)
                "network"
            }
            networkConnectJob?.let { connectTasks += it }
        }
        if (bluetoothFlow.value == ConnectionState.UNAVAILABLE) {
            Log.d("Combined Alarm device connect ble")
            bleConnectJob?.cancel()
            bleConnectJob = scope.async {
                bluetoothServiceSource.connectToDevice(deviceInfo, item)
                "ble"
            }
            bleConnectJob?.let { connectTasks += it }
        }
        if (connectTasks.isEmpty()) return
        // When one link is already connected, the call returns without waiting, and the other
        // link's attempt keeps running in the scope.
        if (networkFlow.value == ConnectionState.CONNECTED || bluetoothFlow.value == ConnectionState.CONNECTED) {
            return
        }
        Log.d("Combined Alarm device waits for connection")
        // Resumes as soon as the first of the started connections completes
        select<Unit> {
            connectTasks.forEach { deferred ->
                deferred.onAwait {
                    Log.d("Combined Alarm device $it connected onAwait")
                }
            }
        }
    }

    override suspend fun getCurrentConnectedAlarmDevice(item: Any?): Result<DeviceApi> {
        // A cached device is returned as it is, without checking whether either link is still up.
        if (currentDevice != null) return Result.Success(currentDevice!!)
        val bluetooth = (bluetoothServiceSource.getCurrentConnectedAlarmDevice(item) as? Result.Success)?.value
        val network = (networkServiceSource.getCurrentConnectedAlarmDevice(item) as? Result.Success)?.value
        // BLE connection info is preferred when both links report a device. If neither reports
        // one, the result is a Failure.
        val deviceConnectionInfo = bluetooth?.connectionInfo() ?: network?.connectionInfo()
        ?: return Result.Failure.ApiFailure(Throwable(), "")

        currentDevice?.close()
        // An id of 0 throws instead of returning a Failure, so callers must handle the exception.
        if (deviceConnectionInfo.id == 0L) {
            Log.e("combined deviceID is 0")
            throw Exception("device ID is 0")
        }
        Log.d("Create new Combined Alarm Device")
        // The services are passed as lambdas, so the device reads each source's service at the
        // moment it uses it rather than the one present at construction.
        val combined = CombinedBleAndNetworkAlarmDevice(
            deviceConnectionInfo,
            bleServiceSource = { bluetoothServiceSource.service },
            networkServiceSource = { networkServiceSource.service },
        )
        currentDevice = combined
        return Result.Success(combined)
    }

    override suspend fun deleteItem(item: Any?) {
        bluetoothServiceSource.deleteItem(item)
        networkServiceSource.deleteItem(item)
    }

    override suspend fun setEnabled(enabled: Boolean) {
        bluetoothServiceSource.setEnabled(enabled)
        networkServiceSource.setEnabled(enabled)
    }

    /**
     * Both links are disconnected, BLE first, but the cached combined device is kept.
     */
    override suspend fun disconnect(item: Any?) {
        bluetoothServiceSource.disconnect(item)
        networkServiceSource.disconnect(item)
    }
}
