/*
 * Suspending SessionToken calls in Result: save takes one and reports a Boolean, load yields one.
 */
package app.profile.source

import app.session.token.SessionToken
import app.usecase.base.Result

interface ProfileSource {
    suspend fun clear(): Result<Unit>

    suspend fun load(): Result<SessionToken>

    suspend fun save(sessionToken: SessionToken): Result<Boolean>
}
