/*
 * Drives the login screen: on first attach it shows the form and starts an animation, and login()
 * runs sign-in in a coroutine, then reports success or the failure's exception to the view. If the
 * phone token step then reports a newly generated token, a detached coroutine sends the push token
 * two seconds later and only logs its errors. A new login call cancels the previous login job.
 */
package ru.melritra.pandoraevo.ui.account.login.signIn

import app.settings.model.TokenRequestStatus
import app.account.interactor.SendPushTokenUseCase
import app.account.interactor.SignInUseCase
import app.account.param.RegisterParam
import app.auth.usecase.GetAuthToken
import app.usecase.base.Result
import c.a.e.a.phonecache.PhoneFlow
import app.feature.signin.LoginView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject
import ru.melritra.network.pon.exception.NetworkSignInException
import ru.melritra.pandoraevo.ui.base.BaseAppPresenter
import timber.log.Timber

class SignInPresenter : BaseAppPresenter<LoginView>() {

    /**
     * Holds only the latest login coroutine, so a repeated login can cancel the one still running.
     */
    private var loginJob: Job? = null

    private val signInInteractor: SignInUseCase by inject()

    private val session: GetAuthToken by inject()

    private val tokenProvider: PhoneFlow by inject()

    private val reconnectInteractor: SendPushTokenUseCase by inject()

    /**
     * Runs the auth-token use case first, then shows the form with a generic sign-in error instead
     * of the thrown exception.
     */
    override fun onError(exception: Throwable) {
        safeLaunch {
            session.execute()
            viewState.showLoginForm()
            viewState.showError(NetworkSignInException())
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoginForm()
        viewState.startAnimation()
    }

    fun login(login: String, password: String) {
        viewState.startLogin()
        loginJob?.cancel()
        loginJob = safeLaunch {
            // Only login and password are set; the flag is false, the rest null, and the last
            // value 0.
            val signInResult = signInInteractor.execute(RegisterParam(login, password, false, null, null, null, null, null, null, 0))
            if (signInResult is Result.Success) {
                val tokenResult = tokenProvider.execute()
                if (tokenResult is Result.Success && tokenResult.value == TokenRequestStatus.GENERATED_NEW_TOKEN) {
                    // GlobalScope detaches this send from loginJob, so cancelling the login does
                    // not stop it.
                    GlobalScope.launch(LoginExceptionHandler()) {
                        delay(2000)
                        reconnectInteractor.execute()
                    }
                }
                // Reached after any successful sign-in, whatever the token step returned.
                viewState.successLogin()
            } else if (signInResult is Result.Failure) {
                viewState.showLoginForm()
                viewState.showError(signInResult.exception)
            }
        }
    }

    internal class LoginExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
