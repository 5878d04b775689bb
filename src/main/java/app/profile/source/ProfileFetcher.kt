/*
 * One suspending call that turns AuthConstants into a Result-wrapped SessionToken.
 */
package app.profile.source

import app.auth.usecase.support.AuthConstants
import app.session.token.SessionToken
import app.usecase.base.Result

interface ProfileFetcher {
    suspend fun fetch(authConstants: AuthConstants): Result<SessionToken>
}
