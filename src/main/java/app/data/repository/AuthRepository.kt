/*
 * Suspending session calls, each giving a Result; login takes AuthConstants and gives a
 * SessionToken, and RefreshAuthToken calls logout before it.
 */
package app.data.repository

import app.auth.usecase.support.AuthConstants
import app.session.token.SessionToken
import app.usecase.base.Result

interface AuthRepository {

    suspend fun fetchUserProfile(): Result<SessionToken>

    suspend fun isLoggedIn(): Result<Boolean>

    suspend fun login(param: AuthConstants): Result<SessionToken>

    suspend fun logout(): Result<Unit>
}
