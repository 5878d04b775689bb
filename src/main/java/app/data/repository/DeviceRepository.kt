/*
 * Account calls: two fetches that give an Account, one that takes a RegisterParam, a delete, and
 * five updates that each take their own param type and give Result<Unit>.
 */
package app.data.repository

import app.account.Account
import app.account.UserSession
import app.account.param.AccountUpdateParam
import app.account.param.EmailParam
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.account.param.UpdateLangParam
import app.account.param.UpdatePushTokenParam
import app.usecase.base.Result

/**
 * Each method suspends and gives its outcome as a Result.
 */
interface DeviceRepository {

    suspend fun fetchAccountInfo(): Result<Account>

    suspend fun fetchSettings(): Result<Account>

    /**
     * Takes a RegisterParam and gives a UserSession, the only method here whose result is neither
     * an Account nor Unit.
     */
    suspend fun fetchDeviceInfo(param: RegisterParam): Result<UserSession>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun updateMapProvider(param: UpdateLangParam): Result<Unit>

    suspend fun updateLanguage(param: EmailParam): Result<Unit>

    suspend fun updateNotifications(param: UpdatePushTokenParam): Result<Unit>

    suspend fun updatePassword(param: AccountUpdateParam): Result<Unit>

    suspend fun updateProfile(param: ProfileParam): Result<Unit>
}
