/*
 * Loads the account through an injected use case, stores it and sends only its middle name to a
 * view typed for Any data. Attaching a view always starts a load. The loading hint shows only
 * while nothing is stored, and a failure passes its cause to the view's error state.
 */
package ru.melritra.pandoraevo.ui.account.account.edit.middleName

import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.account.interactor.UpdateAccountUseCase
import app.usecase.base.Result
import app.auth.login.form.DataView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

internal class EditAccountMiddleNamePresenter : BaseAuthPresenter<DataView<Any>>() {

    var account: Account? = null
    private var loadJob: Job? = null
    var saveJob: Job? = null

    private val loadUseCase: GetAccountUseCase by inject()
    val saveUseCase: UpdateAccountUseCase by inject()

    override fun attachView(view: DataView<Any>) {
        super.attachView(view)
        // Until a load has succeeded, account is null, so this passes true.
        loadData(account == null)
    }

    fun loadData(force: Boolean) {
        if (force) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }
        // Cancelling the previous job keeps two loads from racing to update the view.
        loadJob?.cancel()
        loadJob = safeLaunch {
            val result = loadUseCase.execute()
            if (result is Result.Success<Account>) {
                with(result.value) {
                    account = this
                    viewState.showData(
                        middleName
                    )
                }
            } else if (result is Result.Failure) {
                viewState.showError(result.cause)
            }
        }
    }
}
