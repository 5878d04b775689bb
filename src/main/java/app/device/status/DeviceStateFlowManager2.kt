package app.device.status

import core.device.state.merge.replace
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Менеджер для одного DeviceState.
 */
class DeviceStateFlowManager2(
    private val id: Long,
    private val lastKnownState: DeviceState
) {
    /**
     * Seeded with lastKnownState, so collectors get a value at once; StateFlow skips assignments
     * equal to the current value.
     */
    private val stateFlow = MutableStateFlow(lastKnownState)
    /**
     * Serializes updateDeviceState so two concurrent read-replace-write cycles cannot overwrite
     * each other's result.
     */
    private val mutex = Mutex()

    /**
     * Read-only view; writes go through updateDeviceState.
     */
    fun getState(): StateFlow<DeviceState> = stateFlow

    // Есть ли в DTO хотя бы одно заданное поле
    fun hasChanges(dto: DeviceConfig): Boolean =
        dto.latitude != null ||
                dto.longitude != null ||
                dto.altitude != null ||
                dto.heading != null ||
                dto.positionSource != null ||
                dto.satellites != null ||
                dto.direction != null ||
                dto.battery != null ||
                dto.signalLevel != null ||
                dto.temperature != null ||
                dto.odometer != null ||
                dto.fuelLevel != null ||
                dto.sensors != null ||
                dto.sensorSettings != null ||
                dto.alertSettings != null ||
                dto.duration != null ||
                dto.label != null ||
                dto.plateNumber != null ||
                dto.doorState != null ||
                dto.engineState != null ||
                dto.idleTime != null ||
                dto.tripCount != null ||
                dto.isMoving != null ||
                dto.outputCount != null ||
                dto.inputCount != null ||
                dto.isCharging != null ||
                dto.isOnline != null ||
                dto.createdTime != null ||
                dto.updatedTime != null ||
                dto.minSpeed != null ||
                dto.maxSpeed != null ||
                dto.avgSpeed != null ||
                dto.minTemp != null ||
                dto.maxTemp != null ||
                dto.minVoltage != null ||
                dto.maxVoltage != null ||
                dto.minFuel != null ||
                dto.maxFuel != null ||
                dto.avgFuel != null ||
                dto.minPressure != null ||
                dto.maxPressure != null ||
                dto.isAlarm != null ||
                dto.isLocked != null ||
                dto.isLockedOut != null ||
                dto.isSynced != null ||
                dto.isBlocked != null ||
                dto.isDeleted != null ||
                dto.version != null ||
                dto.isDebug != null ||
                dto.isArchived != null ||
                dto.isTest != null ||
                dto.isHidden != null ||
                dto.status != null

    suspend fun updateDeviceState(dto: DeviceConfig) {
        mutex.withLock {
            // An all-null dto leaves the state untouched; so does one whose only set fields are
            // absent from the hasChanges list.
            if (hasChanges(dto)) {
                // replace reads the current value under the lock, so each merge starts from the
                // latest state.
                stateFlow.value = stateFlow.value.replace(dto)
            }
        }
    }
}
