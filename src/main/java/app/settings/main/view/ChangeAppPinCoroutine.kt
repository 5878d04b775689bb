/*
 * Handles the PIN lock switch: turning it on only opens the create-PIN screen. Turning it off runs
 * the disable use case and, on Success, rebuilds AppSettingsState and shows it.
 */
package app.settings.main.view

import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppPin(status: Boolean) = launch {
    if (status) {
        // pinLockEnabled and settingsState are left untouched on this path.
        viewState.showCreatePin()
        return@launch
    }

    // Switching off runs disablePinUseCase. State and screen change only on Success.
    when (disablePinUseCase.value.execute()) {
        is Result.Success -> {
            // Set before the rebuild so the state passed to showData shows the PIN as off.
            pinLockEnabled = false
            val snapshot = settingsSnapshot
            settingsState = AppSettingsState(
                langFormatter.value.getLangLabel(appLangType),
                themeLabels.value.getThemeTitle(themeType),
                soundEnabled,
                snapshot.enabled,
                notificationRuleLabels.value.getNotificationRuleTitle(snapshot.notificationRule),
                snapshot.showOnLockScreen,
                snapshot.showInBackground,
                mapLabels.value.getMapTitle(mapProvider),
                mapLabels.value.getMapThemeTitle(mapStyle),
                pinLockEnabled,
                renderQualityFormatter.value.formatRenderQuality(renderQuality),
                backgroundModeEnabled
            )
            viewState.showData(settingsState)
        }
        else -> Unit
    }
}
