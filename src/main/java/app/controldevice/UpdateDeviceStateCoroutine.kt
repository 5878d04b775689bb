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
        // Buttons are built on Dispatchers.IO, then handed to the view on the caller's context.
        // With no current alarm device, no connection types are offered.
        val buttons = withContext(Dispatchers.IO) {
            presenter.buttonFactoryLazy.value.createButtons(
                buttonIds = presenter.connectionSettings.buttonIds,
                availableConnections = presenter.currentAlarmDevice?.let { device ->
                    ConnectionType.values().filter { device hasFeature it }
                } ?: emptyList(),
                connectionType = presenter.connectionSettings.engineType,
                device = deviceState
            )
        }
        presenter.viewState.setControlButtonViews(buttons)
    }
}
