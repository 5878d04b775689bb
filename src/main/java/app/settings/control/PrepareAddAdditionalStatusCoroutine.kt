/*
 * Lists the additional status ids from IdSets.rangeIds that the presenter's device does not
 * already have, maps them to items off the main thread, and passes them to the view.
 */
package app.settings.control

import app.event.display.IdSets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

suspend fun AppControlSettingsPresenter.prepareAddAdditionalStatusCoroutine() {
    val items = withContext(Dispatchers.IO) {
        IdSets.rangeIds
            .filter { additionalStatusId ->
                !device!!.additionalStatusIdList.contains(additionalStatusId)
            }
            .toIntArray()
            .let { permissionMapper.createAdditionalControlItems(it).toList() }
    }

    // This runs on the caller's dispatcher once the IO block returns.
    val view = viewState as AppControlSettingsView<*>
    view.showControlButtons(items)
}
