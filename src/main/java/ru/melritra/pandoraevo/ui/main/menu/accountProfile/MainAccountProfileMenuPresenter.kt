/*
 * Loads the current account's status and shows it as a menu entry through the inherited view
 * state. Attaching a view calls loadData, which cancels any running load and starts a new one
 * through safeLaunch. The account field keeps the last result, so a later attach skips the loading
 * indicator when an account is already held. On failure the view still receives a MenuAccountInfo
 * built from that field, then the error.
 */
package ru.melritra.pandoraevo.ui.main.menu.accountProfile

import app.account.Account
import app.account.interactor.GetAccountStatusUseCase
import app.usecase.base.Result.Failure
import app.usecase.base.Result.Success
import app.ui.menu.accountprofile.MenuAccountInfo
import app.ui.menu.accountprofile.MenuView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class MainAccountProfileMenuPresenter : BaseAuthPresenter<MenuView<MenuAccountInfo>>() {

    /**
     * Null before any load and after a load whose result was not Success; attachView shows the
     * indicator only while it is null.
     */
    private var account: Account? = null

    /**
     * Kept so the next loadData can cancel it, leaving only the newest load to write account and
     * the view.
     */
    private var loadJob: Job? = null

    override fun attachView(view: MenuView<MenuAccountInfo>?) {
        super.attachView(view)
        //индикатор загрузки показывается, только если данных ещё нет
        loadData(account == null)
    }

    private val accountUseCase: GetAccountStatusUseCase by inject()

    /**
     * isShowLoading only controls the indicator; the load always runs.
     */
    fun loadData(isShowLoading: Boolean) {
        if (isShowLoading) viewState.setLoading(R.string.text_default_lce_loading_hint, false)

        loadJob?.cancel()
        loadJob = safeLaunch {
            //если LCE был false, то грузиь в любом случае
            account = (accountUseCase.execute() as? Success<*>)?.value as Account?

            val accountResult = accountUseCase.execute()
            // Both branches build the same MenuAccountInfo; a null account gives id 0 and empty
            // strings, and the second field is always empty.
            when (accountResult) {
                is Success -> {
                    account = accountResult.value as Account?
                    viewState.showData(
                        MenuAccountInfo(
                            account?.accountId ?: 0,
                            "",
                            account?.firstName ?: "",
                            account?.secondName ?: "",
                            account?.balance ?: ""
                        )
                    )
                }
                is Failure -> {
                    viewState.showData(
                        MenuAccountInfo(
                            account?.accountId ?: 0,
                            "",
                            account?.firstName ?: "",
                            account?.secondName ?: "",
                            account?.balance ?: ""
                        )
                    )
                    // showData comes first, so the view gets the fallback values and then the
                    // cause.
                    viewState.showError(accountResult.cause)
                }
            }
        }
    }

}
