/*
 * Switches notifications on or off by copying settingsSnapshot with the first argument replaced
 * and saving it. The snapshot is replaced only on Success, and the screen state is not rebuilt
 * here.
 */
package app.settings.main.view

import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppNotificationEnable(status: Boolean) = launch {
    val settings = NotificationSettings(
        status,
        settingsSnapshot.showOnLockScreen,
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
