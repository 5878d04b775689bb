/*
 * Gathers the render quality choices and shows them in a dialog through the presenter's view
 * state. load reads the labels from renderQualityFormatter and the current render quality, builds
 * one NoticeItem per QualityLevel constant on Dispatchers.Default, and hands the finished list to
 * showChangeRenderQualityDialog.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.scene.QualityLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter

internal class RenderQualityDialogLoader(
    private val presenter: AppMainSettingsPresenter,
) {
    suspend fun load() {
        val viewModel = withContext(Dispatchers.Default) {
            val labels = presenter.renderQualityFormatter.value
            // Each ordinal from 0 to 1 becomes the item id, and only the item whose constant
            // equals this value gets a true final flag; with HIGH selected, only the item whose id
            // is HIGH.ordinal is flagged.
            val selectedRenderQuality = presenter.renderQuality
            (0..1).map { ordinal ->
                when (QualityLevel.values()[ordinal]) {
                    QualityLevel.STANDARD -> NoticeItem(
                        QualityLevel.STANDARD.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_theme_app_render_quality_low),
                        null, 0,
                        QualityLevel.STANDARD == selectedRenderQuality,
                    )
                    QualityLevel.HIGH -> NoticeItem(
                        QualityLevel.HIGH.ordinal,
                        NoticeItem.NoticeType.PRIMARY,
                        labels.context.getString(R.string.text_app_theme_app_render_quality_standard),
                        null, 0,
                        QualityLevel.HIGH == selectedRenderQuality,
                    )
                }
            }.toList()
        }
        presenter.viewState.showChangeRenderQualityDialog(viewModel)
    }
}
