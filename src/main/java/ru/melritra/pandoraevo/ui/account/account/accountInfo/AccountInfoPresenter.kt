/*
 * Fetches the account through an injected use case and passes its first, second and middle names
 * to the view state, or passes the failure cause to the error state. Each attach of a view starts
 * a load. The loaded account is kept, so later attaches refresh without the loading hint.
 */
package ru.melritra.pandoraevo.ui.account.account.accountInfo

import app.account.Account
import app.account.interactor.GetAccountStatusUseCase
import app.usecase.base.Result
import app.account.info.AccountInfoData
import app.account.info.AccountInfoView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

internal class AccountInfoPresenter : BaseAuthPresenter<AccountInfoView<AccountInfoData>>() {

    private var account: Account? = null
    private var loadJob: Job? = null

    private val loadUseCase: GetAccountStatusUseCase by inject()

    override fun attachView(view: AccountInfoView<AccountInfoData>) {
        super.attachView(view)
        // Example: on the first attach no account is stored, so force is true and the hint shows;
        // once a load succeeds, reattaching passes false.
        loadData(account == null)
    }

    fun loadData(force: Boolean) {
        if (force) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }
        // Cancelling first means only the newest request can update the view.
        loadJob?.cancel()
        loadJob = safeLaunch {
            val result = loadUseCase.execute()
            if (result is Result.Success<*>) {
                with(result.value as Account) {
                    account = this
                    viewState.showData(
                        AccountInfoData("", firstName, secondName, middleName)
                    )
                }
            } else if (result is Result.Failure) {
                viewState.showError(result.cause)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }
}
