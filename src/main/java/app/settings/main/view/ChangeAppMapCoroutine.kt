/*
 * Applies a map provider picked from a list: the item's id indexes MapProvider.values(), and the
 * provider's type is saved through mapTypeStore. On Success the field is updated and the whole
 * AppSettingsState is rebuilt from the presenter's current fields and pushed to the view; any
 * other result leaves everything as it was.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.settings.model.MapProvider
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppMap(mapChoice: NoticeItem) = launch {
    val provider = MapProvider.values()[mapChoice.id]
    when (mapTypeStore.value.execute(provider.type)) {
        is Result.Success -> {
            // Assigned before the rebuild so getMapTitle below reads the new provider.
            mapProvider = provider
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
