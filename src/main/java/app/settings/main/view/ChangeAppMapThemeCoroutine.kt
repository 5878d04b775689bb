/*
 * Applies a map theme picked from a list: the item's id indexes MapTheme.values(), and the type is
 * saved through mapStyleStore. Only on Success is mapStyle set and the screen state rebuilt and
 * shown.
 */
package app.settings.main.view

import app.theme2.MapTheme
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter
import app.model.notice.NoticeItem

fun AppMainSettingsPresenter.changeAppMapTheme(themeChoice: NoticeItem) = launch {
    // An id outside the range of MapTheme.values() throws before anything is saved.
    val theme = MapTheme.values()[themeChoice.id]
    when (mapStyleStore.value.execute(theme.type)) {
        is Result.Success -> {
            mapStyle = theme
            // Read once so every notification field in the new state comes from the same object.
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
