/*
 * Applies a language picked from a list: the item's id indexes Language.values(), and the choice
 * is saved through langStore. Only on Success does the presenter update appLangType, rebuild
 * AppSettingsState and show it. It then opens the reboot dialog and runs the phone-language use
 * case; any other result changes nothing.
 */
package app.settings.main.view

import app.lang.Language
import app.model.notice.NoticeItem
import app.settings.model.LanguageSetting
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

fun AppMainSettingsPresenter.changeAppLang(langType: NoticeItem) = launch {
    // The id is used as an ordinal index, so an id outside 0 until values().size throws before
    // anything is saved.
    val lang = Language.values()[langType.id]
    when (langStore.value.execute(LanguageSetting(lang.type, true))) {
        is Result.Success -> {
            // Assigned before the rebuild so getLangLabel below reads the new language.
            appLangType = lang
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
            viewState.showRebootDialog()
            updatePhoneLanguageUseCase.value.execute(lang.type)
        }
        else -> Unit
    }
}
