package app.device.status

import app.device.sim.SimInfo
import car.signal.state.TankReading
import java.util.Date

/**
 * One state update of a device from the cloud (the updates socket) or a single value from another
 * source (the weather temperature): every field that is null leaves the current state as it is.
 * The order is the one DeviceInfoMapper fills.
 */
data class DeviceConfig(
    val id: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val speed: Float? = null,
    val rotation: Double? = null,
    val flags: StatusFlags? = null,
    val rpm: Int? = null,
    val engineTemperature: Int? = null,
    val cabinTemperature: Int? = null,
    val temperature: Int? = null,
    val fuel: Int? = null,
    val voltage: Float? = null,
    val gsmLevel: Int? = null,
    val tanks: List<TankReading>? = null,
    val sim1: SimInfo? = null,
    val sim2: SimInfo? = null,
    val imsi: Int? = null,
    val phone1: String? = null,
    val phone2: String? = null,
    val mileage: Int? = null,
    val engineHours: Int? = null,
    val capacity: Int? = null,
    val relay: Int? = null,
    val isMoving: Boolean? = null,
    val seconds: Int? = null,
    val minutes: Int? = null,
    val isOnline: Boolean? = null,
    val isEvacuating: Boolean? = null,
    val lastActivity: Date? = null,
    val written: Date? = null,
    val canMileage: Int? = null,
    val canFuelTrip: Int? = null,
    val canTorchMileage: Int? = null,
    val canServiceRun: Int? = null,
    val canFuelLevel: Int? = null,
    val canFuelRest: Int? = null,
    val canSpeed: Int? = null,
    val canPressureFrontLeft: Float? = null,
    val canPressureFrontRight: Float? = null,
    val canPressureRearLeft: Float? = null,
    val canPressureRearRight: Float? = null,
    val canPressureSpare: Float? = null,
    val canWasher: Boolean? = null,
    val canDoorFrontLeft: Boolean? = null,
    val canDoorFrontRight: Boolean? = null,
    val canDoorRearLeft: Boolean? = null,
    val canDoorRearRight: Boolean? = null,
    val canBrakePadsWear: Boolean? = null,
    val canElectroPower: Int? = null,
    val evIsCharging: Boolean? = null,
    val evIsChargingSlow: Boolean? = null,
    val evIsChargingFast: Boolean? = null,
    val evIsReady: Boolean? = null,
    val evStateOfHealth: Float? = null,
    val evStateOfCharge: Float? = null,
    val evBatteryTemperature: Int? = null
)
