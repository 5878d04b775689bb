package app.network.state

import app.account.Account
import app.usecase.base.Result

/**
 * Synchronous: latest, store and clear return at once, with no continuation.
 */
interface NetworkStatusProvider {
    fun latest(): Result<Account>

    fun store(account: Account): Boolean

    fun clear(): Boolean
}
