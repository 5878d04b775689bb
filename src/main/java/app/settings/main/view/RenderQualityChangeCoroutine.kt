/*
 * Applies a chosen render quality through the store. On success, it rebuilds the whole settings
 * state from presenter fields, saves it on the presenter, refreshes the view and asks for a
 * reboot.
 */
package app.settings.main.view

import app.scene.QualityLevel
import app.usecase.base.Result
import app.model.notice.NoticeItem
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

/**
 * 质量等级 变更
 */
class RenderQualityChangeCoroutine(private val item: NoticeItem, private val my: AppMainSettingsPresenter) {

    suspend fun run() {
        // item.id is used as an index into QualityLevel.values(), so it must be between 0 and
        // size-1 or this throws.
        val value = QualityLevel.values()[item.id]
        val result = my.renderQualityStore.value.execute(value)
        // Only Result.Success changes anything. Any other result leaves the state and view
        // untouched.
        when (result) {
            is Result.Success -> {

                // Every label is recomputed through the presenter's formatters, so the view gets a
                // complete snapshot rather than a single changed field.
                AppSettingsState(
                    my.langFormatter.value.getLangLabel(my.appLangType),
                    my.themeLabels.value.getThemeTitle(my.themeType),
                    my.soundEnabled,
                    my.settingsSnapshot.enabled,
                    my.notificationRuleLabels.value.getNotificationRuleTitle(my.settingsSnapshot.notificationRule),
                    my.settingsSnapshot.showOnLockScreen,
                    my.settingsSnapshot.showInBackground,
                    my.mapLabels.value.getMapTitle(my.mapProvider),
                    my.mapLabels.value.getMapThemeTitle(my.mapStyle),
                    my.pinLockEnabled,
                    my.renderQualityFormatter.value.formatRenderQuality(my.renderQuality),
                    my.backgroundModeEnabled
                ).apply {
                    // The state is saved on the presenter before the view sees it, so showData
                    // gets the same instance now held in settingsState.
                    my.settingsState = this
                }.also {
                    my.viewState.showData(it)
                    // The reboot prompt comes after the refreshed data has been shown.
                    my.viewState.showRebootDialog()
                }
            }
            else -> Unit
        }
    }

}
