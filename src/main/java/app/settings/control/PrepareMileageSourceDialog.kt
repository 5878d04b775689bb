/*
 * Builds the mileage source options on Dispatchers.Default, then hands them to the view's
 * showTemperatureItems on the caller's context.
 */
package app.settings.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

class PrepareMileageSourceDialog(private val presenter: AppControlSettingsPresenter) {

    suspend operator fun invoke() {
        // Only the list building runs on the background dispatcher; the view call after it runs
        // back on the caller's context.
        val viewState = withContext(Dispatchers.Default) {
            MileageSourceModelBuilder(presenter).build()
        }
        presenter.viewState.showTemperatureItems(viewState)
    }
}
