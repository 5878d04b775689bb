/*
 * Requests a token using AuthConstants' authorization, grant type and scope. It wraps the reply,
 * or any failure, in a Result and passes that Result through AuthTokenMapper to get a SessionToken
 * result.
 */
package app.network.account

import app.auth.usecase.support.AuthConstants
import app.device.socket.OAuthApi
import app.mapper.auth.AuthTokenMapper
import app.profile.source.ProfileFetcher
import app.session.token.SessionToken
import app.usecase.base.Result
import kotlin.coroutines.cancellation.CancellationException

/** Gets the app's access token from oauth/token. */
class NetworkAuthSourceImpl(private val oAuthApi: OAuthApi) : ProfileFetcher {

    override suspend fun fetch(authConstants: AuthConstants): Result<SessionToken> =
        AuthTokenMapper().map(
            try {
                Result.Success(oAuthApi.requestToken(authConstants.authorization, authConstants.grantType, authConstants.scope))
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation isn't turned into a network failure.
                throw e
            } catch (e: Exception) {
                Result.Failure.Network(e, e.message ?: "")
            }
        )
}
