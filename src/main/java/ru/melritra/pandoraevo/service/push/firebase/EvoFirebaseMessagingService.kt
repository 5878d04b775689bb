/*
 * Handles Firebase Cloud Messaging callbacks by launching coroutines on GlobalScope and returning
 * right away. An incoming message's data map becomes an auth push message, then a notification
 * built with this service as context, which the injected use case shows. A new token goes to the
 * token-update use case. Both paths share one handler that logs uncaught coroutine exceptions, and
 * the job field keeps the latest token launch so a newer token can cancel it.
 */
package ru.melritra.pandoraevo.service.push.firebase

import app.account.interactor.UpdatePushTokenUseCase
import app.device.usecase.GetDeviceProfileById
import app.usecase.notification.ShowAuthPandoraNotificationUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import shared.push.data.mapper.getAuthPushMessage
import shared.push.data.mapper.toPushNotification
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EvoFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val pushProcessor: ShowAuthPandoraNotificationUseCase by inject()
    private val exceptionHandler = CoroutineErrorHandler()
    /**
     * Koin's inject is lazy, so the use case is first resolved when the token coroutine uses it.
     */
    private val apiService: UpdatePushTokenUseCase by inject()
    /**
     * Written only on the thread that calls onNewToken and holds just the most recent token
     * launch.
     */
    private var job: Job? = null
    private val tokenRepository: GetDeviceProfileById by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("PUSH received: ${remoteMessage.data}")
        // The callback returns before the notification is built, so parsing and display run off
        // this call.
        GlobalScope.launch(exceptionHandler) {
            val pushMessage = remoteMessage.data.getAuthPushMessage()
            val notification = toPushNotification(this@EvoFirebaseMessagingService, pushMessage)
            pushProcessor.execute(notification)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Firebase token received")

        // only the latest token update keeps running
        job?.cancel()

        // Cancelling is cooperative, so an older update already inside a non-suspending call can
        // still finish.
        job = GlobalScope.launch(exceptionHandler) {
            apiService.execute(token)
        }
    }

    /**
     * Installed under the handler key, so GlobalScope launches report failures here instead of to
     * the thread's uncaught handler.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
