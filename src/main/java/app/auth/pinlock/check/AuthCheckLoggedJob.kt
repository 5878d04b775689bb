/*
 * Logs the presenter out when the session check does not confirm a login.
 */
package app.auth.pinlock.check

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class AuthCheckLoggedJob(
    private val presenter: BaseAuthPresenter<*>
) {
    suspend fun run() {
        val result = presenter.sessionInteractor.value.execute()
        // A failure result, a null value or a non-Boolean value all fall back to false.
        val isLoggedIn = (result as? Result.Success<*>)?.value as? Boolean ?: false
        if (!isLoggedIn) {
            presenter.logout()
        }
    }
}
