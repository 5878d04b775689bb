/*
 * Gathers the map theme choices and shows them in a dialog through the presenter's view state.
 * load reads the labels and the current map style, builds one NoticeItem per MapTheme constant on
 * Dispatchers.Default, then shows the list once withContext returns.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.theme2.MapTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal class MapThemeDialogLoader(
    private val presenter: AppMainSettingsPresenter,
) {
    suspend fun load() {
        val viewModel = withContext(Dispatchers.Default) {
            val labels = presenter.mapLabels.value
            // Each item's id is its ordinal, and its final flag is true only where the constant
            // equals this style, so with DARK selected only the DARK item is flagged.
            val selectedThemeId = presenter.mapStyle
            (0..1).map { ordinal ->
                when (MapTheme.values()[ordinal]) {
                    MapTheme.LIGHT -> NoticeItem(
                        MapTheme.LIGHT.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_map_theme_title_light),
                        null, 0,
                        MapTheme.LIGHT == selectedThemeId,
                    )

                    MapTheme.DARK -> NoticeItem(
                        MapTheme.DARK.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_map_theme_title_dark),
                        null, 0,
                        MapTheme.DARK == selectedThemeId,
                    )
                }
            }.toList()
        }
        presenter.viewState.showChangeMapThemeDialog(viewModel)
    }
}
