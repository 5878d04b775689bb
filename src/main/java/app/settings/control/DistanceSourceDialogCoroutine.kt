/*
 * Loads the distance-source view models on the IO dispatcher and passes them to the view state's
 * sensor-items display.
 */
package app.settings.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class DistanceSourceDialogCoroutine(
    private val presenter: AppControlSettingsPresenter
) {

    suspend fun run() {
        val viewModels = withContext(Dispatchers.IO) {
            DistanceSourceViewModelLoader(presenter).load()
        }

        // This runs back on the caller's dispatcher once withContext returns.
        presenter.viewState
            .showSensorItems(viewModels)
    }
}
