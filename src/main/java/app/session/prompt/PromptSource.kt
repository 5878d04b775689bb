/*
 * Two suspending Result calls on NotificationSettings: handleResult yields Unit, while
 * handleRequest also takes a PandoraNotification and reports a Boolean.
 */
package app.session.prompt

import app.notify.settings.NotificationSettings
import app.notify.settings.PandoraNotification
import app.usecase.base.Result

interface PromptSource {

    suspend fun handleResult(notificationSettings: NotificationSettings): Result<Unit>

    suspend fun handleRequest(notificationSettings: NotificationSettings, notification: PandoraNotification): Result<Boolean>
}
