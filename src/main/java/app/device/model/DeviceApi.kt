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
 * Operations on one device. A Kotlin interface, because its implementers are Kotlin suspend code.
 */
interface DeviceApi {
    /**
     * The stream accessors return Result, so getting a stream can itself fail.
     */
    fun observeEvents(): Result<Flow<DeviceEvent>>

    fun observeBluetooth(): Result<Flow<TrackPoint>>

    fun observeDeviceState(): Result<StateFlow<DeviceState>>

    suspend fun saveSettings(deviceSettings: DeviceSettings): Result<Unit>

    suspend fun getEventsHistory(deviceEventParam: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>>

    suspend fun getSettings(): Result<ExtendedDeviceSettings>

    /**
     * Asks whether this device can be reached over the given connection type.
     */
    fun hasFeature(connectionType: ConnectionType): Boolean

    fun connectionInfo(): Device

    suspend fun readLastResponse(): Result<CommandResponseFromDevice>

    suspend fun sendCommand(deviceCommand: DeviceCommand): Result<CommandResponseFromDevice>
}
