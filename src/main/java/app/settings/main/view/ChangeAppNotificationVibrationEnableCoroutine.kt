/*
 * Builds a copy of settingsSnapshot with status as the third constructor argument and saves it. On
 * any result other than Success the old snapshot stays and nothing else changes.
 */
package app.settings.main.view

import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppNotificationVibrationEnable(status: Boolean) = launch {
    val settings = NotificationSettings(
        settingsSnapshot.enabled,
        settingsSnapshot.showOnLockScreen,
        status,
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
