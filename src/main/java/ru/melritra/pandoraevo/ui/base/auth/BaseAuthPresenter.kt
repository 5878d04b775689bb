package ru.melritra.pandoraevo.ui.base.auth

import app.account.interactor.IsUserLoggedInUseCase
import app.account.interactor.LogoutUseCase
import c.a.e.a.phonecache.PhoneSync
import app.auth.pinlock.check.AuthCheckLoggedJob
import app.auth.pinlock.check.SignOutErrorView
import app.toast.ToastAlignment
import app.toast.ToastLength
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.get
import ru.melritra.domain.exception.auth.AuthTokenSessionNotFoundException
import ru.melritra.domain.exception.auth.GenerateNewAuthTokenException
import ru.melritra.domain.exception.auth.NoAuthTokenException
import ru.melritra.domain.exception.auth.UnauthorizedException
import ru.melritra.network.pon.exception.NetworkResourceNotFoundException
import ru.melritra.pandoraevo.ui.base.BaseAppPresenter

/**
 * Отличие от [BaseAuthPinLockedPresenter] в том, что выход на экране выполняется только после закрытия
 * сессии на сервере
 */
abstract class BaseAuthPresenter<V : SignOutErrorView> : BaseAppPresenter<V>() {

    /**
     * Final, so subclasses cannot replace the auth error handling. Each read builds a new handler.
     */
    final override val exceptionHandler: CoroutineExceptionHandler
        get() = AuthExceptionHandler(this)

    /**
     * Resolved from Koin on first use, without synchronization.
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

    private var tokenJob: Job? = null

    private var logoutJob: Job? = null

    /**
     * Unlike the pin-locked variant, signOut is called only after both server calls return. If
     * either one throws, signOut is never called.
     */
    open fun logout() {
        logoutJob?.cancel()
        // GlobalScope keeps the logout running after the presenter is gone, and a new call cancels
        // the previous run. No dispatcher is given, so the server calls run on
        // Dispatchers.Default, while signOut is switched to Dispatchers.Main.
        logoutJob = GlobalScope.launch(EmptyExceptionHandler()) {
            logoutInteractor.value.execute()
            tokenInteractor.value.execute()
            withContext(Dispatchers.Main) { viewState.signOut() }
        }
    }

    /**
     * CoroutineExceptionHandler отлавливающий исключения всех веток
     */
    internal class AuthExceptionHandler(private val presenter: BaseAuthPresenter<*>) :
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
                    presenter.logout()
                }

                is NoAuthTokenException -> {
                    Timber.e(exception)
                    // Токен проверяем в фоновом режиме
                    presenter.tokenJob?.cancel()
                    // Cancels any running check first, so at most one runs at a time.
                    presenter.tokenJob = presenter.safeLaunch { AuthCheckLoggedJob(presenter).run() }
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
     * CoroutineExceptionHandler не обрабатывающий исключения
     */
    private class EmptyExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Every failure is dropped without logging, including one thrown by signOut.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
    }
}
