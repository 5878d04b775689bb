/*
 * Builds one selectable item per measurement system, with titles taken from string resources. The
 * item matching the account's current system is marked as current.
 */
package app.settings.control

import app.model.notice.NoticeItem
import app.model.notice.NoticeItem.NoticeType
import ru.talrolor.domain.model.MeasurementSystem
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class DistanceSourceViewModelLoader(
    private val presenter: AppControlSettingsPresenter
) {

    fun load(): List<NoticeItem> {
        val codeFormatter = presenter.codeFormatter
        // Throws NullPointerException if the presenter has no account.
        val currentMeasurementSystem = presenter.account!!.measurementSystemType

        val viewModels = mutableListOf<NoticeItem>()
        // Items follow MeasurementSystem's declaration order. The when expression must cover every
        // constant, so adding one breaks compilation until a branch is written for it.
        for (measurement in MeasurementSystem.values()) {
            val viewModel = when (measurement) {
                MeasurementSystem.METRIC -> {
                    // The item ID is the enum ordinal; for example, METRIC gets 0 when it is
                    // declared first. Reordering the enum therefore changes the IDs.
                    val id = MeasurementSystem.METRIC.ordinal
                    val title = codeFormatter.context
                        .getString(R.string.text_distance_source_km)
                    val isCurrent = measurement == currentMeasurementSystem
                    // Equality between enum constants means at most one item is current. The null
                    // and 0 arguments are the same for both systems.
                    NoticeItem(id, NoticeType.PRIMARY, title, null, 0, isCurrent)
                }
                MeasurementSystem.IMPERAL -> {
                    val id = MeasurementSystem.IMPERAL.ordinal
                    val title = codeFormatter.context
                        .getString(R.string.text_distance_source_mps)
                    val isCurrent = measurement == currentMeasurementSystem
                    NoticeItem(id, NoticeType.PRIMARY, title, null, 0, isCurrent)
                }
            }

            viewModels.add(viewModel)
        }

        // Copies the mutable builder into a list that callers cannot add to.
        return viewModels.toList()
    }
}
