/*
 * Calls logout on a pin-locked presenter unless the session use case returns Result.Success whose
 * value is true.
 */
package app.auth.pinlock.check

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter

class AuthPinLockedCheckLoggedJob(
    private val presenter: BaseAuthPinLockedPresenter<*>
) {
    suspend fun run() {
        val result = presenter.sessionInteractor.value.execute()
        // Any other outcome yields false.
        val isLoggedIn = (result as? Result.Success<*>)?.value as? Boolean ?: false
        if (!isLoggedIn) {
            presenter.logout()
        }
    }
}
