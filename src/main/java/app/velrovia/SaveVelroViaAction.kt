/*
 * A PresenterTask whose run builds a VelroViaStartUpdateCoroutine from the presenter and items
 * given at construction, suspends until that object's run returns, and gives back its result.
 */
package app.velrovia

import app.list.model.ListItem
import app.settings.main.view.PresenterTask
import kotlin.coroutines.Continuation
import ru.melritra.pandoraevo.ui.app.settings.deviceVelroVia.AppDeviceVelroViaSettingsPresenter

/** The save button's block for AppDeviceVelroViaSettingsPresenter.launch: sends the checked rules. */
class SaveVelroViaAction(private val presenter: AppDeviceVelroViaSettingsPresenter, private val items: List<ListItem>, completion: Continuation<*>?) : PresenterTask() {
    override suspend fun run() = VelroViaStartUpdateCoroutine(presenter, items).run()
}
