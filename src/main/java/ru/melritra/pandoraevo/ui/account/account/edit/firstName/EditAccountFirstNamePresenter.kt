/*
 * Loads the account through an injected use case, keeps it in the account field and shows only its
 * first name in the view. Every attach starts a load. The loading hint appears only while no
 * account has been stored, and a failed result goes to the view's error state instead.
 */
package ru.melritra.pandoraevo.ui.account.account.edit.firstName

import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.account.interactor.UpdateAccountUseCase
import app.usecase.base.Result
import app.account.editfirstname.DataView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

internal class EditAccountFirstNamePresenter : BaseAuthPresenter<DataView<String>>() {

    var account: Account? = null
    private var loadJob: Job? = null
    var saveJob: Job? = null

    private val loadUseCase: GetAccountUseCase by inject()
    val saveUseCase: UpdateAccountUseCase by inject()

    override fun attachView(view: DataView<String>) {
        super.attachView(view)
        // force stays true until a load has succeeded and set account.
        loadData(account == null)
    }

    fun loadData(force: Boolean) {
        if (force) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }
        // Stops any earlier load still running, so a slower old request cannot overwrite newer
        // data.
        loadJob?.cancel()
        loadJob = safeLaunch {
            val result = loadUseCase.execute()
            if (result is Result.Success<Account>) {
                with(result.value) {
                    account = this
                    viewState.showData(
                        firstName
                    )
                }
            } else if (result is Result.Failure) {
                viewState.showError(result.cause)
            }
        }
    }
}
