/*
 * Suspending account operations, each returning a Result: getState loads the Account, query turns
 * a RegisterParam into a UserSession, and each other method sends one parameter object and reports
 * only success or failure.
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
import app.usecase.base.Result

interface NetworkStateManager {
    suspend fun getState(): Result<Account>

    suspend fun query(registerParam: RegisterParam): Result<UserSession>

    /**
     * The only Unit method taking no input, so it acts on state held elsewhere.
     */
    suspend fun refresh(): Result<Unit>

    suspend fun register(updateLangParam: UpdateLangParam): Result<Unit>

    suspend fun remove(emailParam: EmailParam): Result<Unit>

    suspend fun requestConnection(profileParam: ProfileParam): Result<Unit>

    suspend fun send(updatePushTokenParam: UpdatePushTokenParam): Result<Unit>

    suspend fun update(accountUpdateParam: AccountUpdateParam): Result<Unit>
}
