/*
 * Sends a second-name change through the presenter's secondaryService, setting only the name field
 * of the update parameter. It then hides the view's loading state and shows either success or the
 * failure's cause. The edit fragment runs it inside presenter.safeLaunch after it has called
 * showUpdateLoading.
 */
package app.ui.account.secondname

import app.account.param.AccountUpdateParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.account.account.edit.secondName.EditAccountSecondNamePresenter

class SecondNameUpdateCoroutine(
    private val presenter: EditAccountSecondNamePresenter,
    private val newName: String
) {

    suspend operator fun invoke() {
        val result = presenter.secondaryService
            .execute(
                AccountUpdateParam(null, newName, null, null, null, null, null, null, null, 509)
            )
        if (result is Result.Success) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateSuccess()
        } else if (result is Result.Failure) {
            presenter.viewState.hideUpdateLoading()
            presenter.viewState.showUpdateError(result.cause)
        }
    }

}
