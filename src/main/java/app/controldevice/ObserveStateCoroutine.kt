/*
 * Collects device events from DeviceApi and, for each one, hides the command sending progress and
 * shows the event on the presenter's view.
 */
package app.controldevice

import app.device.model.DeviceApi
import app.usecase.base.Result
import kotlinx.coroutines.flow.collect
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class ObserveStateCoroutine constructor(
        private val state: DeviceApi,
        private val presenter: ControlDevicePresenter
) {

    suspend fun run() {
        // A non-Success result returns at once without touching the view.
        when (val result = state.observeEvents()) {
            is Result.Success -> {
                result.value.collect {
                    deviceEvent ->
                    presenter.viewState.hideCommandSendingProgress()
                    presenter.viewState.showDeviceEvent(deviceEvent.event)
                }
            }
            else -> Unit
        }
    }

}
