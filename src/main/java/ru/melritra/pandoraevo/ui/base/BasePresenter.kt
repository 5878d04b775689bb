/*
 * Runs coroutines in presenterScope with a shared exception handler, so failures are logged and
 * passed to onError instead of being thrown. Both safeLaunch overloads use the same handler, and
 * subclasses override onError to react to failures.
 */
package ru.melritra.pandoraevo.ui.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope

import org.koin.core.KoinComponent

import ru.melritra.domain.exception.auth.NoAuthTokenException
import ru.melritra.network.pon.exception.NetworkResourceNotFoundException

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), KoinComponent {

    /**
     * This is built with this presenter at construction. An override replaces it for both
     * safeLaunch overloads.
     */
    open val exceptionHandler: CoroutineExceptionHandler = PresenterExceptionHandler(this)

    open fun onError(exception: Throwable) {

    }

    // Adds the presenter's exception handler unless the context already has one
    fun safeLaunch(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // For example, a context holding only a dispatcher gets the presenter handler added, while
        // a context that carries its own handler keeps it.
        val c = if (context[CoroutineExceptionHandler] == null) {
            context + exceptionHandler
        } else context
        return presenterScope.launch(c, block = block)
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job {
        // Because the handler is passed as the launch context, it takes the place of any handler
        // in presenterScope's own context for this job.
        return presenterScope.launch(exceptionHandler, block = block)
    }

    // Logs unexpected coroutine errors and passes every error to the presenter
    class PresenterExceptionHandler(private val presenter: BasePresenter<*>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is NoAuthTokenException && exception !is NetworkResourceNotFoundException) {
                timber.log.Timber.e(exception)
            }
            presenter.onError(exception)
        }
    }
}
