package app.device.status

import app.device.event.DeviceEvent
import app.device.sim.DeviceSimInfo
import app.device.sim.GsmStatusInfo
import car.signal.state.ConnectionMode
import car.signal.state.SignalState
import car.signal.state.TankLevels
import java.io.Serializable
import java.util.Date

/**
 * The last known state of one alarm device: its signals, position, GSM and SIM data, fuel, the
 * last event and the device and server times. The names follow the cached copy (CacheDeviceStateDto).
 */
data class DeviceState(
    val deviceId: Long = 0,
    val deviceStateStatus: ConnectionMode = ConnectionMode.OFFLINE,
    val signalState: SignalState = SignalState(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val rotation: Double = 0.0,
    val speed: Float = 0f,
    val gsmState: GsmStatusInfo = GsmStatusInfo(GsmStatusInfo.GsmStatus.DISABLE, 0),
    val deviceSimInfo: DeviceSimInfo = DeviceSimInfo(emptyList(), 0),
    val fuelState: TankLevels = TankLevels(0, emptyList()),
    val lastEvent: DeviceEvent = DeviceEvent.DEFAULT,
    val deviceTime: Date = Date(0),
    val serverTime: Date = Date(0),
    val isInit: Boolean = false
) : Serializable {
    companion object {
        @JvmField
        val DEFAULT = DeviceState()
    }
}
