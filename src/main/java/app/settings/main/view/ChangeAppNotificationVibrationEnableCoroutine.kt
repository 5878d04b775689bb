package app.settings.main.view

import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppNotificationVibrationEnable(status: Boolean) = launch {
    // Only showInBackground takes the new status. The other fields are carried over from the
    // snapshot.
    val settings = NotificationSettings(
        enabled = settingsSnapshot.enabled,
        showOnLockScreen = settingsSnapshot.showOnLockScreen,
        showInBackground = status,
        notificationRule = settingsSnapshot.notificationRule,
        excludedEventIds = settingsSnapshot.excludedEventIds
    )
    when (notificationSettingsUseCase.execute(settings)) {
        is Result.Success -> {
            // The snapshot advances only on Success. Otherwise the old values stay.
            settingsSnapshot = settings
        }
    }
}
