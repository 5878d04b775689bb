/*
 * Destroys the device connection service first and only then shows the device list on the
 * presenter's view.
 */
package app.controldevice

import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class SwitchSystemCoroutine constructor(
        private val presenter: ControlDevicePresenter
) {

    suspend fun run() {
        (presenter.destroyConnectionUseCase.value as DestroyDeviceConnectionServiceUseCase).execute()
        presenter.viewState.showDeviceList()
    }

}
