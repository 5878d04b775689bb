/*
 * Presenter for the account password edit screen. The first time a view attaches, it fetches the
 * current account through the get-account use case inside safeLaunch and stores the result in
 * account.
 */
package ru.melritra.pandoraevo.ui.account.account.edit.password

import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.account.interactor.UpdateAccountUseCase
import app.usecase.base.Result
import account.password.edit.EditAccountPasswordView
import kotlinx.coroutines.Job
import moxy.InjectViewState
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

@InjectViewState
class EditAccountPasswordPresenter : BaseAuthPresenter<EditAccountPasswordView>() {

    private val authInteractor by inject<GetAccountUseCase>()
    val secondaryService by inject<UpdateAccountUseCase>()
    @JvmField
    var pendingJob: Job? = null

    @JvmField
    var account: Account? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            val result = authInteractor.execute()
            // Any result other than Success sets account to null instead of keeping an earlier
            // value.
            account = if (result is Result.Success) result.value else null
        }
    }

}
