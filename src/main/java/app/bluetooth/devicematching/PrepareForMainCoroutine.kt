/*
 * Loads device data for the Bluetooth connection type, and only then switches the view to the main
 * screen.
 */
package app.bluetooth.devicematching

import app.device.config.ConnectionType
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class PrepareForMainCoroutine(private val presenter: DeviceMatchingPresenter) {
    suspend fun run() {
        presenter.deviceData.execute(ConnectionType.BLUETOOTH)
        presenter.viewState.showMain()
    }
}
