package account.password.edit

import app.account.param.AccountUpdateParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.account.account.edit.password.EditAccountPasswordPresenter

/**
 * Sends the current and the new password together in one account update.
 */
class PasswordUpdateCoroutine(
    private val presenter: EditAccountPasswordPresenter,
    private val password: String,
    private val newPassword: String
) {

    suspend operator fun invoke() {
        val result = presenter.updateAccountUseCase
            .execute(
                AccountUpdateParam(
                    password = password,
                    newPassword = newPassword
                )
            )
        // Loading is hidden before the outcome is shown, on both the success and failure branches.
        if (result is Result.Success) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateSuccess()
        } else if (result is Result.Failure) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateError(result.cause)
        }
    }

}
