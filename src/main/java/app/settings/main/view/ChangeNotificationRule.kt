package app.settings.main.view

import app.model.notice.NoticeItem
import app.notify.settings.NotificationRule
import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeNotificationRule(ruleChoice: NoticeItem) {
  // The choice id indexes NotificationRule in declaration order; an out-of-range id throws.
  val newRule = NotificationRule.values()[ruleChoice.id]

  // Only the rule changes; every other field is copied from the current snapshot.
  val newSettings = NotificationSettings(
    enabled = settingsSnapshot.enabled,
    showOnLockScreen = settingsSnapshot.showOnLockScreen,
    showInBackground = settingsSnapshot.showInBackground,
    notificationRule = newRule,
    excludedEventIds = settingsSnapshot.excludedEventIds,
  )

  when (val result = notificationSettingsSource.execute(newSettings)) {
    is Result.Success -> {
      // The snapshot is replaced only after a successful save. It must be replaced before the
      // rebuild below reads it; a failure leaves both the snapshot and the view unchanged.
      settingsSnapshot = newSettings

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
    }
  }
}
