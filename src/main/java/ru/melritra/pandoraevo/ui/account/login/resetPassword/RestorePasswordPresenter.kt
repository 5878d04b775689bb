/*
 * Presenter for the password restore screen. On first attach it shows the restore form and starts
 * its animation.
 */
package ru.melritra.pandoraevo.ui.account.login.resetPassword

import app.account.interactor.RestorePasswordUseCase
import app.auth.usecase.GetAuthToken
import app.ui.restore.RestorePasswordView
import kotlinx.coroutines.Job
import moxy.InjectViewState
import org.koin.core.inject
import ru.melritra.network.pon.exception.NetworkResetPasswordException
import ru.melritra.pandoraevo.ui.base.BaseAppPresenter

@InjectViewState
class RestorePasswordPresenter : BaseAppPresenter<RestorePasswordView>() {

    val authInteractor by inject<RestorePasswordUseCase>()
    private val resetInteractor by inject<GetAuthToken>()
    var loadJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showRestoreForm()
        viewState.startAnimation()
    }

    /**
     * For any error, it runs the auth token use case inside safeLaunch, shows the form again and
     * reports a NetworkResetPasswordException in place of the received exception.
     */
    override fun onError(exception: Throwable) {
        safeLaunch {
            resetInteractor.execute()
            viewState.showRestoreForm()
            viewState.showError(NetworkResetPasswordException())
        }
    }
}
