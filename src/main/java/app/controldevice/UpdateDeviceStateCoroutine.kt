/*
 * Builds the control-screen buttons for the given device state and hands them to the presenter's
 * view state. Button creation runs on the IO dispatcher, and the view is updated only after it
 * returns, back on the caller's context.
 */
package app.controldevice

import app.device.config.ConnectionType
import app.device.status.DeviceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class UpdateDeviceStateCoroutine(
    private val presenter: ControlDevicePresenter,
    private val deviceState: DeviceState
) {
    suspend fun run() {
        val buttons = withContext(Dispatchers.IO) {
            // The connection types passed in are those the current alarm device reports as
            // features. With no current device, the list is empty.
            presenter.buttonFactory.value.createButtons(
                presenter.connectionSettings.buttonIdList,
                presenter.currentAlarmDevice?.let { device ->
                    ConnectionType.values().filter { device.hasFeature(it) }
                } ?: emptyList(),
                presenter.connectionSettings.engineType,
                deviceState
            )
        }
        presenter.viewState.setControlButtonViews(buttons)
    }
}
