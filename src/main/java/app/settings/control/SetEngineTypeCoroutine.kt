/*
 * Sets the engine type chosen in a dialog on a copy of the device settings and saves that copy
 * through the device use case. It then rebuilds the screen from the copy.
 */
package app.settings.control

import app.device.config.DeviceCapabilities
import app.device.config.EngineType
import app.model.notice.NoticeItem
import app.usecase.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.app.settings.control.AppControlSettingsPresenter

/**
 * Корутин для обновления типа двигателя.
 */
internal class SetEngineTypeCoroutine(
    private val dialogResult: NoticeItem,
    private val settings: DeviceCapabilities,
    private val presenter: AppControlSettingsPresenter
) {
    suspend fun run() {
        // The dialog id is an ordinal into EngineType, and an id outside the enum's range throws.
        val engineType = EngineType.values()[dialogResult.id]
        val newSettings = settings.copy(engineType = engineType)

        val result = presenter.deviceUseCase.execute(newSettings)

        // Only a successful save replaces presenter.device, but the screen is built from
        // newSettings in both cases.
        if (result is Result.Success) {
            presenter.device = newSettings
        }

        val viewModel = withContext(Dispatchers.Default) {
            EngineTypeStateLoader(presenter, newSettings).load()
        }
        presenter.viewState.showData(viewModel)
    }
}
