package app.settings.main.view

import app.theme2.MapTheme
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter
import app.model.notice.NoticeItem

fun AppMainSettingsPresenter.changeAppMapTheme(langType: NoticeItem) = launch {
    // The item id is taken as the ordinal in MapTheme.values(). An out-of-range id throws before
    // anything is saved.
    val lang = MapTheme.values()[langType.id]
    when (settingsRepository.value.execute(lang.type)) {
        is Result.Success -> {
            // This must be set before SettingsState is rebuilt, because mapTheme reads mapStyle.
            // Non-Success results change nothing.
            mapStyle = lang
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
