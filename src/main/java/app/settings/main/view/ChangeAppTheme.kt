package app.settings.main.view

import app.model.notice.NoticeItem
import app.theme.ThemeMode
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeAppTheme(themeChoice: NoticeItem) {
  // The choice id indexes ThemeMode in declaration order; an id outside that range throws.
  val themeMode = ThemeMode.values()[themeChoice.id]

  // On failure, nothing is stored, bound or applied.
  when (val result = updateDeviceSource.value.execute(themeMode.type)) {
    is Result.Success -> {
      themeType = themeMode

      // This rebuild reads themeType, so it must come after the assignment above.
      settingsState = SettingsState(
        langLabel = langFormatter.value.getLangLabel(appLangType),
        themeTitle = textFormatter.value.getThemeTitle(themeType),
        soundEnabled = soundEnabled,
        notificationsEnabled = settingsSnapshot.enabled,
        ruleTitle = timeFormatter.value.getNotificationRuleTitle(settingsSnapshot.notificationRule),
        showLockScreen = settingsSnapshot.showOnLockScreen,
        showInBackground = settingsSnapshot.showInBackground,
        mapTitle = dateFormatter.value.getMapTitle(mapProvider),
        mapThemeTitle = dateFormatter.value.getMapThemeTitle(mapStyle),
        notificationsSystemEnable = isNotificationsOn,
        renderQualityTitle = durationFormatter.value.formatRenderQuality(deviceInfo),
        vibrationEnabled = vibrationEnabled,
      )

      settingsState?.let { viewState.bindSettings(it) }
      viewState.applyTheme(themeMode)

    }
  }
}
