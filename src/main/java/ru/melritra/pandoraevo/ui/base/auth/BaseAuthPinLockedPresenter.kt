/*
 * Handles auth-related coroutine failures for pin-locked presenters and signs the user out. The
 * presenter's exceptionHandler sorts each coroutine exception by type. Token and session errors
 * show a long toast at the bottom and call logout. A missing token cancels and restarts a
 * background AuthPinLockedCheckLoggedJob. Missing-resource errors are ignored, and anything else
 * is logged. logout cancels any earlier run, starts a GlobalScope job that calls PhoneSync and
 * then LogoutUseCase, and signs the view out at once without waiting for that job.
 */
package ru.melritra.pandoraevo.ui.base.auth

import app.account.interactor.IsUserLoggedInUseCase
import app.account.interactor.LogoutUseCase
import c.a.e.a.phonecache.PhoneSync
import app.auth.pinlock.check.AuthPinLockedCheckLoggedJob
import app.auth.pinlock.check.PinLockSignOutView
import app.toast.ToastAlignment
import app.toast.ToastLength
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.get
import ru.melritra.domain.exception.auth.AuthTokenSessionNotFoundException
import ru.melritra.domain.exception.auth.GenerateNewAuthTokenException
import ru.melritra.domain.exception.auth.NoAuthTokenException
import ru.melritra.domain.exception.auth.UnauthorizedException
import ru.melritra.network.pon.exception.NetworkResourceNotFoundException
import ru.melritra.pandoraevo.ui.base.pin.BasePinLockedPresenter

/**
 * Отличие от [BaseAuthPresenter] в том, что если токен протух и обновить не получилось, надо попытаться
 * закрыть сессию на сервере.
 */
abstract class BaseAuthPinLockedPresenter<V : PinLockSignOutView> : BasePinLockedPresenter<V>() {

    /**
     * A new handler bound to this presenter is built on every read, and subclasses may override
     * it.
     */
    override val exceptionHandler: CoroutineExceptionHandler
        get() = AuthExceptionHandler(this)

    /**
     * Resolved from Koin on the first value read, without locking.
     */
    private val tokenInteractor: Lazy<LogoutUseCase> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    internal val sessionInteractor: Lazy<IsUserLoggedInUseCase> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val logoutInteractor: Lazy<PhoneSync> = lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    /**
     * Holds the background token check started for NoAuthTokenException, so a repeat can cancel
     * the older check.
     */
    private var tokenJob: Job? = null

    private var logoutJob: Job? = null

    open fun logout() {
        Timber.d("logout")
        // Cancel an earlier logout run so that repeated calls do not overlap.
        logoutJob?.cancel()
        // GlobalScope lets the calls outlive the presenter, and with no dispatcher given they run
        // on Dispatchers.Default. The handler logs what the catch below does not take, such as
        // throwables that are not an Exception.
        logoutJob = GlobalScope.launch(LogExceptionHandler()) {
            try {
                // PhoneSync runs before LogoutUseCase, so if it throws, LogoutUseCase is skipped.
                logoutInteractor.value.execute()
                tokenInteractor.value.execute()
            } catch (exception: Exception) {
                Timber.d(exception.message ?: "")
            }
        }
        // Runs right after launch on the caller's thread, without waiting for the server calls.
        viewState.signOut()
    }

    /**
     * CoroutineExceptionHandler отлавливающий исключения всех веток
     */
    internal class AuthExceptionHandler(private val presenter: BaseAuthPinLockedPresenter<*>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Возвращает сообщение пользователю в зависимости от полученных ошибок
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is UnauthorizedException,
                is AuthTokenSessionNotFoundException,
                is GenerateNewAuthTokenException -> {
                    presenter.viewState.showError(
                        exception,
                        ToastAlignment.BOTTOM,
                        ToastLength.LONG
                    )
                    // logout signs the view out at once, so the toast appears just before
                    // sign-out.
                    presenter.logout()
                }

                is NoAuthTokenException -> {
                    Timber.e(exception)
                    // Токен проверяем в фоновом режиме
                    presenter.tokenJob?.cancel()
                    // Cancelling first keeps at most one check started by this handler running.
                    presenter.tokenJob = presenter.safeLaunch { AuthPinLockedCheckLoggedJob(presenter).run() }
                }

                is NetworkResourceNotFoundException -> {
                    // Отсутствие ресурса не логируем
                }

                else -> {
                    Timber.e(exception)
                }
            }
        }
    }

    /**
     * CoroutineExceptionHandler, только логирующий исключения
     */
    private class LogExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Installed only on the logout job.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
