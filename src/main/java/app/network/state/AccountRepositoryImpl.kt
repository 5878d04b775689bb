/*
 * Wraps the account network calls with a readiness check from networkStateManager.isReady(), keeps
 * a local account copy in cacheAccountSource, and keeps a session flag in sessionRepository. When
 * isReady() is false, every method except deleteAccount skips the network. Most of them return
 * ApiFailure with NotInternetException; fetchAccountInfo returns the cached account instead.
 * Successful account reads and updates are written to the cache with store(). Reads that need an
 * existing account start from cacheAccountSource.latest().
 */
package app.network.state

import app.account.Account
import app.account.UserSession
import app.account.param.AccountUpdateParam
import app.account.param.EmailParam
import app.account.param.ProfileParam
import app.account.param.RegisterParam
import app.account.param.UpdateLangParam
import app.account.param.UpdatePushTokenParam
import app.data.repository.DeviceRepository
import app.data.repository.ToggleRepository
import app.logging2.LogHolder
import app.usecase.base.Result
import kotlinx.coroutines.withTimeoutOrNull
import ru.melritra.domain.exception.account.AccountSessionNotFoundException
import ru.melritra.domain.exception.network.NotInternetException

/**
 * Реализация [DeviceRepository]:
 * сетевые операции выполняются только при доступном интернете,
 * данные аккаунта синхронизируются с локальным кэшем.
 */
class AccountRepositoryImpl(
    private val networkStateManager: LogHolder,
    private val networkAccountSource: NetworkStateManager,
    private val cacheAccountSource: NetworkStatusProvider,
    private val sessionRepository: ToggleRepository
) : DeviceRepository {
    /** Таймаут сетевой попытки, после которого используется закэшированный аккаунт. */
    private val timeoutMillis = 1_500L

    /** Очищает локальный кэш, сбрасывает сессию и выполняет сетевой запрос. */
    override suspend fun deleteAccount(): Result<Unit> {
        // The cache is cleared and the flag turned off before refresh() runs. Both stay that way
        // even if refresh() returns a Failure, and its result is passed back unchanged.
        cacheAccountSource.clear()
        sessionRepository.setEnabled(false)
        return networkAccountSource.refresh()
    }

    /** Отправляет профильные данные на сервер при наличии интернета. */
    override suspend fun updateProfile(param: ProfileParam): Result<Unit> =
        if (!networkStateManager.isReady()) {
            // When offline, requestConnection is never called. The failure carries an empty
            // message.
            Result.Failure.ApiFailure(NotInternetException(), "")
        } else {
            networkAccountSource.requestConnection(param)
        }

    /** Загружает данные аккаунта с сервера и обновляет кэш. */
    override suspend fun fetchSettings(): Result<Account> = if (!networkStateManager.isReady()) {
        Result.Failure.ApiFailure(NotInternetException(), "")
    } else {
        // Only a Success is stored. A Failure is returned as is, and the previously cached account
        // stays untouched.
        networkAccountSource.getState().also { result ->
            if (result is Result.Success) {
                cacheAccountSource.store(result.value)
            }
        }
    }

    /** Обновляет данные аккаунта на сервере и синхронизирует изменения с локальным кэшем. */
    override suspend fun updatePassword(param: AccountUpdateParam): Result<Unit> = when (val cachedResult = cacheAccountSource.latest()) {
        is Result.Failure -> Result.Failure.NetworkFailure(AccountSessionNotFoundException(""), "")
        is Result.Success -> {
            // The cache is checked before connectivity. With no cached account the result is
            // NetworkFailure with AccountSessionNotFoundException, even when offline.
            if (!networkStateManager.isReady()) {
                Result.Failure.ApiFailure(NotInternetException(), "")
            } else {
                // The network result is returned unchanged. The cache is rewritten only when
                // update() succeeds.
                networkAccountSource.update(param).also { result ->
                    if (result is Result.Failure) return@also
                    // Each non-null param field replaces the cached value in its constructor
                    // position, and a null field keeps the cached one. For example, firstName =
                    // null with secondName = "B" keeps the cached first name and stores "B".
                    // accountId, demo and balance always come from the cache.
                    val currentAccount = cachedResult.value
                    val updatedAccount = Account(
                        currentAccount.accountId,
                        param.firstName ?: currentAccount.firstName,
                        param.secondName ?: currentAccount.secondName,
                        param.middleName ?: currentAccount.middleName,
                        currentAccount.demo,
                        param.phone ?: currentAccount.lang,
                        currentAccount.balance,
                        param.country ?: currentAccount.temperatureType,
                        param.region ?: currentAccount.measurementSystemType
                    )
                    cacheAccountSource.store(updatedAccount)
                }
            }
        }
    }

    /**
     * When online, the result of remove(param) is returned as is.
     */
    override suspend fun updateLanguage(param: EmailParam): Result<Unit> = if (!networkStateManager.isReady()) {
        Result.Failure.ApiFailure(NotInternetException(), "")
    } else {
        networkAccountSource.remove(param)
    }

    /** Выполняет вход, обновляет состояние сессии и при успехе подтягивает данные аккаунта. */
    override suspend fun fetchDeviceInfo(param: RegisterParam): Result<UserSession> =
        if (!networkStateManager.isReady()) {
            Result.Failure.ApiFailure(NotInternetException(), "")
        } else {
            val result = networkAccountSource.query(param)
            when (result) {
                is Result.Success -> {
                    // After a successful query, the flag is turned on and fetchSettings refreshes
                    // the cache. Its own result is discarded, so a failed account load does not
                    // change what this method returns.
                    sessionRepository.setEnabled(true)
                    fetchSettings()
                }

                is Result.Failure -> {
                    // Any failed query turns the session flag off.
                    sessionRepository.setEnabled(false)
                }
            }
            result
        }

    /** Возвращает закэшированный аккаунт, пытаясь обновить его с сервера в пределах таймаута. */
    override suspend fun fetchAccountInfo(): Result<Account> =
        cacheAccountSource.latest().let { result ->
            when (result) {
                is Result.Failure -> Result.Failure.NetworkFailure(AccountSessionNotFoundException(""), "")
                is Result.Success -> {
                    val cachedAccount = result.value
                    // When offline, the cached account is returned as a Success without any
                    // network attempt.
                    if (!networkStateManager.isReady()) {
                        Result.Success(cachedAccount)
                    } else {
                        // Returns null when getState() takes longer than 1500 ms or returns a
                        // Failure. For example, a 2 s response is cancelled and the cached account
                        // is returned.
                        val networkAccount = withTimeoutOrNull(timeoutMillis) {
                            when (val result = networkAccountSource.getState()) {
                                is Result.Failure -> null
                                is Result.Success -> {
                                    // The cache is updated only when a Success arrives within the
                                    // timeout.
                                    cacheAccountSource.store(result.value)
                                    result.value
                                }
                            }
                        }
                        // This branch always yields a Success, either the fresh or the cached
                        // account.
                        Result.Success(networkAccount ?: cachedAccount)
                    }
                }
            }
        }

    override suspend fun updateNotifications(param: UpdatePushTokenParam): Result<Unit> =
        if (!networkStateManager.isReady()) {
            Result.Failure.ApiFailure(NotInternetException(), "")
        } else {
            // When online, the result of send(param) is returned unchanged.
            networkAccountSource.send(param)
        }

    override suspend fun updateMapProvider(param: UpdateLangParam): Result<Unit> =
        if (!networkStateManager.isReady()) {
            Result.Failure.ApiFailure(NotInternetException(), "")
        } else {
            // When online, the result of register(param) is returned unchanged.
            networkAccountSource.register(param)
        }
}
