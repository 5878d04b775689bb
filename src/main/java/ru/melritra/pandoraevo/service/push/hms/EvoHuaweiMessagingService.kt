/*
 * Mirrors the Firebase service for HMS push: the message's dataOfMap becomes an auth push message,
 * then a notification built with this service as context, which the injected use case shows. Each
 * new token is sent through the token-update use case. Both run in GlobalScope coroutines that
 * return at once, with one handler logging their exceptions. The job field holds the latest token
 * launch so the next token can cancel it.
 */
package ru.melritra.pandoraevo.service.push.hms

import app.account.interactor.UpdatePushTokenUseCase
import app.usecase.notification.ShowAuthPandoraNotificationUseCase
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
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

class EvoHuaweiMessagingService : HmsMessageService(), KoinComponent {

    private val pushProcessor: ShowAuthPandoraNotificationUseCase by inject()
    private val exceptionHandler = CoroutineErrorHandler()
    private val apiService: UpdatePushTokenUseCase by inject()
    private var job: Job? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("PUSH received: ${remoteMessage.dataOfMap}")
        // The base class's handling runs first, on the calling thread, before the coroutine is
        // launched.
        super.onMessageReceived(remoteMessage)
        GlobalScope.launch(exceptionHandler) {
            val pushMessage = remoteMessage.dataOfMap.getAuthPushMessage()
            val notification = toPushNotification(this@EvoHuaweiMessagingService, pushMessage)
            pushProcessor.execute(notification)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Firebase token received")

        // only the latest token update keeps running
        job?.cancel()

        // Replaces the field with the new job, so a later token cancels only this launch.
        job = GlobalScope.launch(exceptionHandler) {
            apiService.execute(token)
        }
    }

    /**
     * Keyed as the context's exception handler, so a failure in either launch is logged rather
     * than rethrown.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
