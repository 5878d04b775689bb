/*
 * Switches the notification rule picked from a NoticeItem list. It copies settingsSnapshot with
 * only the rule replaced and saves that copy through notificationSettingsUseCase. On success it
 * keeps the copy as the new snapshot, rebuilds the settings state and shows it.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.notify.settings.NotificationRule
import app.notify.settings.NotificationSettings
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeNotificationRule(ruleChoice: NoticeItem) {
  // The id indexes NotificationRule by declaration position, so ids must stay within values().
  val newRule = NotificationRule.values()[ruleChoice.id]

  val newSettings = NotificationSettings(
    settingsSnapshot.enabled,
    settingsSnapshot.showOnLockScreen,
    settingsSnapshot.showInBackground,
    newRule,
    settingsSnapshot.excludedEventIds,
  )

  when (val result = notificationSettingsUseCase.execute(newSettings)) {
    is Result.Success -> {
      // The snapshot must be replaced first, because the state built next reads its fields.
      settingsSnapshot = newSettings

      settingsState = AppSettingsState(
        langFormatter.value.getLangLabel(appLangType),
        themeLabels.value.getThemeTitle(themeType),
        soundEnabled,
        settingsSnapshot.enabled,
        notificationRuleLabels.value.getNotificationRuleTitle(settingsSnapshot.notificationRule),
        settingsSnapshot.showOnLockScreen,
        settingsSnapshot.showInBackground,
        mapLabels.value.getMapTitle(mapProvider),
        mapLabels.value.getMapThemeTitle(mapStyle),
        pinLockEnabled,
        renderQualityFormatter.value.formatRenderQuality(renderQuality),
        backgroundModeEnabled,
      )

      settingsState?.let { viewState.showData(it) }
    }
      else -> Unit
  }
}
