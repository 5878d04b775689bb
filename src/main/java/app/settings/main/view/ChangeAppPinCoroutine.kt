package app.settings.main.view

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppPin(status: Boolean) = launch {
    // Switching on saves nothing here. It only asks the view to start PIN creation, then exits.
    if (status) {
        viewState.showCreatePin()
        return@launch
    }

    // Switching off runs eventSource. State and screen change only on Success.
    when (eventSource.value.execute()) {
        is Result.Success -> {
            // This is set before the rebuild so that pin is bound as false.
            isNotificationsOn = false
            val snapshot = settingsSnapshot
            settingsState = SettingsState(
                language = langFormatter.value.getLangLabel(appLangType),
                theme = textFormatter.value.getThemeTitle(themeType),
                notice = soundEnabled,
                sound = snapshot.enabled,
                storage = timeFormatter.value.getNotificationRuleTitle(snapshot.notificationRule),
                background = snapshot.showOnLockScreen,
                interface_ = snapshot.showInBackground,
                appMap = dateFormatter.value.getMapTitle(mapProvider),
                mapTheme = dateFormatter.value.getMapThemeTitle(mapStyle),
                pin = isNotificationsOn,
                render = durationFormatter.value.formatRenderQuality(deviceInfo),
                vibro = vibrationEnabled
            )
            viewState.bindSettings(settingsState)
        }
    }
}
