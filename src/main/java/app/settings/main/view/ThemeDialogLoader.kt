/*
 * Gathers the app theme choices and shows them in a dialog through the presenter's view state.
 * load reads the theme labels and the presenter's themeType, builds one NoticeItem per ThemeMode
 * constant on Dispatchers.Default, and then shows that list once withContext has returned.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.theme.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal class ThemeDialogLoader(
    private val presenter: AppMainSettingsPresenter,
) {
    suspend fun load() {
        val viewModel = withContext(Dispatchers.Default) {
            val labels = presenter.themeLabels.value
            // The range 0..2 indexes ThemeMode.values() by ordinal, and the when has no else
            // branch, so its three branches cover every ThemeMode constant.
            val selectedThemeId = presenter.themeType
            (0..2).map { ordinal ->
                when (ThemeMode.values()[ordinal]) {
                    // Each item's id is its ordinal, and only the constant equal to themeType gets
                    // a true final flag, so with LIGHT_MODE selected only the LIGHT_MODE item is
                    // flagged.
                    ThemeMode.DEFAULT_MODE -> NoticeItem(
                        ThemeMode.DEFAULT_MODE.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_theme_title_default),
                        null, 0,
                        ThemeMode.DEFAULT_MODE == selectedThemeId,
                    )
                    ThemeMode.LIGHT_MODE -> NoticeItem(
                        ThemeMode.LIGHT_MODE.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_theme_title_light),
                        null, 0,
                        ThemeMode.LIGHT_MODE == selectedThemeId,
                    )
                    ThemeMode.DARK_MODE -> NoticeItem(
                        ThemeMode.DARK_MODE.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_theme_title_dark),
                        null, 0,
                        ThemeMode.DARK_MODE == selectedThemeId,
                    )
                }
            }.toList()
        }
        presenter.viewState.showChangeAppThemeDialog(viewModel)
    }
}
