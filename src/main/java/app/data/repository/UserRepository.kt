/*
 * Settings and token calls: refreshSettings gives nothing, fetchPhoneType and isTokenValid suspend
 * but give plain values, isAvailable and isLanguageSupported answer without suspending, and the
 * rest suspend and give a Result.
 */
package app.data.repository

import app.geo.location.Coordinates
import app.notify.settings.NotificationSettings
import app.settings.model.AccuracyLevel
import app.settings.model.ClientInfo
import app.settings.model.LanguageSetting
import app.settings.model.PhoneType
import app.settings.model.TokenInfo
import app.settings.model.TokenRequestStatus
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun refreshSettings()

    suspend fun fetchAvailability(): Result<Coordinates>

    suspend fun checkAvailability(): Result<Boolean>

    suspend fun fetchPriority(): Result<AccuracyLevel>

    /**
     * observeUpdates and getDeviceInfo return directly and take no continuation; observeUpdates may
     * return null.
     */
    fun observeUpdates(deviceId: Long): Flow<Coordinates>?

    fun getDeviceInfo(): Result<LanguageSetting>

    /**
     * Takes the NotificationSettings type that fetchState gives.
     */
    fun isAvailable(item: NotificationSettings): Boolean

    suspend fun clearToken(): Result<Unit>

    suspend fun fetchTokenInfo(): Result<TokenInfo>

    suspend fun fetchClientInfo(): Result<ClientInfo>

    /**
     * Takes the LanguageSetting type that getDeviceInfo gives.
     */
    fun isLanguageSupported(param: LanguageSetting): Boolean

    suspend fun fetchPhoneType(): PhoneType

    /**
     * Takes the TokenInfo type that fetchTokenInfo gives; its answer is a plain Boolean, not a
     * Result.
     */
    suspend fun isTokenValid(tokenInfo: TokenInfo): Boolean

    suspend fun fetchState(): Result<NotificationSettings>

    suspend fun fetchTokenRequestStatus(): Result<TokenRequestStatus>
}
