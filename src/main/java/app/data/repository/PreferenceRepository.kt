package app.data.repository

import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.ToggleState
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

interface PreferenceRepository {

    /**
     * The result is a Flow value rather than a Result.
     */
    suspend fun observeNotifications(): Flow<DeviceScanResult>

    suspend fun observeSettings(): Flow<ToggleState>

    /**
     * savePin and validatePin both take the raw pin string and yield a Boolean inside Result.
     */
    suspend fun savePin(pin: String): Result<Boolean>

    suspend fun validatePin(pin: String): Result<Boolean>
}
