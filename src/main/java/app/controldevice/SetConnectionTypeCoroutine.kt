/*
 * Saves the chosen connection type and, when saving succeeds, applies it to the presenter and
 * view, tears down the device connection service and restarts the view. When saving fails, it
 * shows CannotSwitchConnectionTypeException as a long toast at the bottom and changes nothing
 * else.
 */
package app.controldevice

import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import app.device.config.ConnectionType
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.usecase.base.Result
import ru.melritra.pandoraevo.exeption.CannotSwitchConnectionTypeException
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class SetConnectionTypeCoroutine constructor(
        private val presenter: ControlDevicePresenter,
        private val connectionType: ConnectionType
) {

    suspend fun run() {
        // The cast throws ClassCastException if value holds another type.
        when (val result = (presenter.saveConnectionTypeUseCase.value as SaveCurrentDeviceConnectionTypeUseCase).execute(connectionType)) {
            is Result.Success -> {
                // Presenter and view are updated only after the save succeeds, so a failed save
                // leaves the old type in place.
                presenter.connectionType = connectionType
                presenter.viewState.setConnectionType(connectionType)
                (presenter.destroyConnectionUseCase.value as DestroyDeviceConnectionServiceUseCase).execute()
                presenter.viewState.restart()
            }
            is Result.Error -> {
                presenter.viewState.showError(
                        CannotSwitchConnectionTypeException(connectionType),
                        ToastAlignment.BOTTOM,
                        ToastLength.LONG
                )
            }
        }
    }
}
