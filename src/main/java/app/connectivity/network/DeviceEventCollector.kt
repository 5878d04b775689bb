package app.connectivity.network

import app.device.connection.DeviceConnectionInfo
import app.device.event.DeviceEvent
import app.device.status.DeviceState
import app.device.status.DeviceStateFlowManager2
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.getDeviceRepository

/**
 * Folds one device event into the device state and stores the resulting state for the device.
 */
class DeviceEventCollector(
    private val stateFlowManager: DeviceStateFlowManager2,
    private val service: PandoraDeviceNetworkService,
    private val connectionInfo: DeviceConnectionInfo
) : FlowCollector<DeviceEvent> {
    /**
     * Emissions arrive one at a time from a single collector, so the read-modify-write below sees
     * each previous result.
     */
    override suspend fun emit(value: DeviceEvent) {
        // A write to this flow from elsewhere between this read and the write below would be
        // overwritten.
        val current = stateFlowManager.stateFlow.value
        val signal = current.signalState
        // Every field is copied from the current state except the stored event and the init flag. A field added to DeviceState or
        // SignalState must be listed here, or it falls back to its default.
        val newState = DeviceState(
            deviceId = current.deviceId,
            deviceStateStatus = current.deviceStateStatus,
            // The sensor statuses are enums here that carry no event, so the signal state is kept.
            signalState = signal,
            latitude = current.latitude,
            longitude = current.longitude,
            rotation = current.rotation,
            speed = current.speed,
            gsmState = current.gsmState,
            deviceSimInfo = current.deviceSimInfo,
            fuelState = current.fuelState,
            lastEvent = value,
            deviceTime = current.deviceTime,
            serverTime = current.serverTime,
            isInit = true
        )
        // Published before persisting, so observers see the new state even if storing it fails.
        stateFlowManager.stateFlow.value = newState
        // Stored under the id from connectionInfo, not the deviceId carried in the state.
        service.getDeviceRepository().putItem(connectionInfo.deviceInfo.id, stateFlowManager.stateFlow.value)
    }
}
