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
    val id: Long,
    private val lastKnownState: DeviceState
) {
    /**
     * Seeded with lastKnownState, so collectors get a value at once; StateFlow skips assignments
     * equal to the current value.
     */
    val stateFlow = MutableStateFlow(lastKnownState)
    /**
     * Serializes updateDeviceState so two concurrent read-replace-write cycles cannot overwrite
     * each other's result.
     */
    private val mutex = Mutex()

    /**
     * Read-only view; writes go through updateDeviceState.
     */
    val state: StateFlow<DeviceState> get() = stateFlow

    // Есть ли в DTO хотя бы одно заданное поле
    fun hasChanges(dto: DeviceConfig): Boolean = dto != DeviceConfig(id = dto.id)

    suspend fun updateDeviceState(dto: DeviceConfig) {
        mutex.withLock {
            // A dto with no field set but the id leaves the state untouched.
            if (hasChanges(dto)) {
                // replace reads the current value under the lock, so each merge starts from the
                // latest state.
                stateFlow.value = stateFlow.value.replace(dto)
            }
        }
    }
}
