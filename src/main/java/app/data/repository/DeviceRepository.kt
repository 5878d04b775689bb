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
 * Each method passes its outcome to the continuation as a Result and returns a nullable Object.
 */
interface DeviceRepository {
    suspend fun fetchAccountInfo(): Result<Account>

    suspend fun fetchSettings(): Result<Account>

    suspend fun fetchDeviceInfo(param: RegisterParam): Result<UserSession>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun updateMapProvider(param: UpdateLangParam): Result<Unit>

    suspend fun updateLanguage(param: EmailParam): Result<Unit>

    suspend fun updateNotifications(param: UpdatePushTokenParam): Result<Unit>

    suspend fun updatePassword(param: AccountUpdateParam): Result<Unit>

    suspend fun updateProfile(param: ProfileParam): Result<Unit>
}
