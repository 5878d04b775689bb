/*
 * Sends a password change through the presenter's secondaryService, with only the current and new
 * password filled in the parameter object, and reports the outcome to the presenter's view. It is
 * a suspending CoroutineScope lambda, so it can be handed directly to a coroutine builder as its
 * block.
 */
package account.password.edit

import app.account.param.AccountUpdateParam
import app.usecase.base.Result
import kotlinx.coroutines.CoroutineScope
import ru.melritra.pandoraevo.ui.account.account.edit.password.EditAccountPasswordPresenter

class PasswordUpdateCoroutine(
    private val presenter: EditAccountPasswordPresenter,
    private val password: String,
    private val newPassword: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = presenter.secondaryService
            .execute(
                AccountUpdateParam(null, null, null, null, password, newPassword, null, null, null, 463)
            )
        // Loading is hidden before the result is shown, so the view leaves its busy state whether
        // the update succeeded or failed.
        if (result is Result.Success) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateSuccess()
        } else if (result is Result.Failure) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateError(result.cause)
        }
    }

}
