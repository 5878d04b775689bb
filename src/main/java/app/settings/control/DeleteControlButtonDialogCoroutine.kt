/*
 * Loads the delete-button view models on the IO dispatcher and passes them to the view state's
 * additional-statuses display.
 */
package app.settings.control

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

internal class DeleteControlButtonDialogCoroutine(
    private val presenter: AppControlSettingsPresenter
) {

    suspend fun run() {
        val viewModels = withContext(Dispatchers.IO) {
            DeleteControlButtonViewModelLoader(presenter).load()
        }

        // This runs back on the caller's dispatcher once withContext returns.
        presenter.viewState
            .showAdditionalStatuses(viewModels)
    }
}
