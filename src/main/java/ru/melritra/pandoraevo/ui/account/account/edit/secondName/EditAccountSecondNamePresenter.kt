/*
 * Presenter for editing the account's second name. Every view attach calls loadData, which fetches
 * the account through the get-account use case inside safeLaunch. On success it caches the account
 * and shows its second name; on failure it shows the failure cause as an error. Before each new
 * fetch, loadJob cancels the previous one.
 */
package ru.melritra.pandoraevo.ui.account.account.edit.secondName

import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.account.interactor.UpdateAccountUseCase
import app.usecase.base.Result
import app.ui.account.secondname.UpdateView
import kotlinx.coroutines.Job
import moxy.InjectViewState
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

@InjectViewState
class EditAccountSecondNamePresenter : BaseAuthPresenter<UpdateView<Any>>() {

    private val authInteractor by inject<GetAccountUseCase>()
    val secondaryService by inject<UpdateAccountUseCase>()

    var account: Account? = null

    private var loadJob: Job? = null
    var pendingJob: Job? = null

    override fun attachView(view: UpdateView<Any>?) {
        super.attachView(view)
        // The loading hint appears only while no account is cached; later attaches refresh without
        // it.
        loadData(account == null)
    }

    fun loadData(pullToRefresh: Boolean) {

        if (pullToRefresh) {
            viewState.setLoading(R.string.text_default_lce_loading_hint, false)
        }

        // Cancelling the earlier job keeps a slower, older fetch from overwriting the account or
        // view after a newer one starts.
        loadJob?.cancel()
        loadJob = safeLaunch {

            when (val account = authInteractor.execute()) {
                is Result.Success -> {
                    this@EditAccountSecondNamePresenter.account = account.value
                    viewState.showData(account.value.secondName)
                }
                is Result.Failure -> {
                    viewState.showError(account.cause)
                }
                else -> {}
            }
        }
    }

}
