/*
 * Builds a copy of settingsSnapshot with status as the second constructor argument and saves it
 * through notificationSettingsUseCase. The new copy becomes the snapshot only on Success.
 */
package app.settings.main.view

import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppNotificationSoundEnable(status: Boolean) = launch {
    val settings = NotificationSettings(
        settingsSnapshot.enabled,
        status,
        settingsSnapshot.showInBackground,
        settingsSnapshot.notificationRule,
        settingsSnapshot.excludedEventIds
    )
    when (notificationSettingsUseCase.execute(settings)) {
        is Result.Success -> {
            settingsSnapshot = settings
        }
        else -> Unit
    }
}
