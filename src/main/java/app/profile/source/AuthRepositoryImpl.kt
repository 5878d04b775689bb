/*
 * Keeps the user's session token, taking it from a network login, saving it in a cache source and
 * holding a copy in memory. login fills both the cache and memory. fetchUserProfile answers from
 * memory first and falls back to the cache. isLoggedIn turns that result into a boolean, and
 * logout blanks memory and clears the cache.
 */
package app.profile.source

import app.auth.usecase.support.AuthConstants
import app.data.repository.AuthRepository
import app.logging2.LogHolder
import app.session.token.SessionToken
import app.usecase.base.Result
import ru.melritra.domain.exception.network.NotInternetException

class AuthRepositoryImpl(
    private val networkStateManager: LogHolder,
    private val networkAuthSource: ProfileFetcher,
    private val cacheAuthSource: ProfileSource
) : AuthRepository {


    /**
     * In-memory token; null means not loaded yet, so fetchUserProfile reads the cache.
     */
    private var authToken: String? = null

    override suspend fun login(param: AuthConstants): Result<SessionToken> {
        // When the network state holder is not ready, login fails at once with
        // NotInternetException and no fetch is made.
        if (!networkStateManager.isReady())
            return Result.Failure.ApiFailure(NotInternetException(), "")
        val result = networkAuthSource.fetch(AuthConstants())
        // Only a success with a non-empty token is stored; failures and empty tokens go back to
        // the caller and leave memory and cache unchanged.
        if (result is Result.Success && result.value.token.isNotEmpty()) {
            cacheAuthSource.save(SessionToken(result.value.token))
            authToken = result.value.token
        }
        return result
    }

    override suspend fun isLoggedIn(): Result<Boolean> {
        val result = fetchUserProfile()
        val sessionToken = if (result is Result.Success) result.value else null
        // A failure from fetchUserProfile is reported as Success(false) rather than passed on, and
        // an empty token, as after logout, also gives false.
        return if (sessionToken != null) Result.Success(sessionToken.token.isNotEmpty())
        else Result.Success(false)
    }

    override suspend fun fetchUserProfile(): Result<SessionToken> {
        if (authToken != null) return Result.Success(SessionToken(authToken!!))

        val result = cacheAuthSource.load()
        // An empty cached token is returned but not kept in memory, so the next call reads the
        // cache again.
        if (result is Result.Success && result.value.token.isNotEmpty()) {
            authToken = result.value.token
        }
        return result
    }

    override suspend fun logout(): Result<Unit> {
        // Set to empty rather than null, so fetchUserProfile then returns an empty token without
        // reading the cache, and isLoggedIn reports false.
        authToken = ""
        return cacheAuthSource.clear()
    }
}
