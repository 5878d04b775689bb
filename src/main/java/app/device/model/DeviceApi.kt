package app.device.model

import app.cache.param.DeviceEventParam
import app.device.command.CommandResponseFromDevice
import app.device.command.DeviceCommand
import app.device.config.ConnectionType
import app.device.event.DeviceEvent
import app.device.history.BaseDeviceHistoryEvent
import app.device.settings.DeviceSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.status.DeviceState
import app.track.model2.TrackPoint
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One alarm unit as the app talks to it, over the network or over Bluetooth: its states, events
 * and track points as flows, its settings, history and commands as suspending calls.
 */
interface DeviceApi {
    fun observeEvents(): Result<Flow<DeviceEvent>>

    fun observeBluetooth(): Result<Flow<TrackPoint?>>

    fun observeDeviceState(): Result<StateFlow<DeviceState?>>

    suspend fun saveSettings(settings: DeviceSettings): Result<Unit>

    suspend fun getEventsHistory(deviceEventParam: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>>

    suspend fun getSettings(): Result<ExtendedDeviceSettings>

    fun hasFeature(connectionType: ConnectionType): Boolean

    fun connectionInfo(): Device

    suspend fun readLastResponse(): Result<CommandResponseFromDevice>

    suspend fun sendCommand(command: DeviceCommand): Result<CommandResponseFromDevice>
}
