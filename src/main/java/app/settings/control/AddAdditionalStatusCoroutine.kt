/*
 * Adds the status chosen in a dialog to the front of the device's additional status list and saves
 * the new settings through the device use case. It then rebuilds the settings screen from those
 * settings on the default dispatcher.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.model.notice.NoticeItem
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Корутин для добавления дополнительного статуса.
 */
internal class AddAdditionalStatusCoroutine(
    private val settings: DeviceCapabilities,
    private val dialogResult: NoticeItem,
    private val presenter: AppControlSettingsPresenter
) {
    suspend fun run() {
        // An id that is already in the list ends the run with no save and no screen refresh.
        if (settings.additionalStatusIdList.contains(dialogResult.id)) return

        // The new id goes first, followed by the old ids in their order: [5, 7] plus 3 gives [3,
        // 5, 7].
        val list = ArrayList<Int>()
        list.add(dialogResult.id)
        list.addAll(settings.additionalStatusIdList.toList())

        val newSettings = settings.copy(
            additionalStatusIdList = list.toIntArray()
        )

        val result = presenter.deviceUseCase.execute(newSettings)

        if (result is Result.Success) {
            presenter.device = newSettings
        }

        val viewModel = withContext(Dispatchers.Default) {
            AdditionalStatusViewModelLoader(presenter, newSettings).load()
        }
        presenter.viewState.showData(viewModel)
    }
}
