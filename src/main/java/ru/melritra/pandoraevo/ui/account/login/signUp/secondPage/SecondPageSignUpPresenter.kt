/*
 * Presenter for the second sign-up page. On first attach it shows the register form and starts the
 * animation. Any error first runs the injected token use case, then resets the form and reports a
 * sign-up network error.
 */
package ru.melritra.pandoraevo.ui.account.login.signUp.secondPage

import app.account.interactor.SignUpUseCase
import app.auth.usecase.GetAuthToken
import app.account.signup.secondpage.SignUpSecondView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.network.pon.exception.NetworkSignUpException
import ru.melritra.pandoraevo.ui.base.BaseAppPresenter

class SecondPageSignUpPresenter : BaseAppPresenter<SignUpSecondView>() {

    val signUpUseCase by inject<SignUpUseCase>()
    private val criticalErrorHandler by inject<GetAuthToken>()

    @JvmField
    var job: Job? = null

    override fun onError(exception: Throwable) {
        // The incoming exception is not forwarded. The view always receives a new
        // NetworkSignUpException, and only after execute() returns.
        safeLaunch {
            criticalErrorHandler.execute()
            viewState.showRegisterForm()
            viewState.showError(NetworkSignUpException())
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showRegisterForm()
        viewState.startAnimation()
    }
}
