/*
 * Applies a theme picked from a NoticeItem list. The item's id selects a ThemeMode, and the store
 * saves that mode's type. On success the presenter rebuilds the whole settings state, pushes it to
 * the view, and then has the view apply the theme.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.theme.ThemeMode
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal suspend fun AppMainSettingsPresenter.changeAppTheme(themeChoice: NoticeItem) {
  // The id indexes ThemeMode by declaration position, so an id outside values() throws.
  val themeMode = ThemeMode.values()[themeChoice.id]

  when (val result = themeStore.value.execute(themeMode.type)) {
    is Result.Success -> {
      themeType = themeMode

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
      viewState.applyTheme(themeMode)

    }
      else -> Unit
  }
}
