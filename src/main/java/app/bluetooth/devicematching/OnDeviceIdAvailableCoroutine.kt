/*
 * Saves the selected device's address against the id and marks the presenter as connecting. A
 * known profile then goes through the auth flow and the success screen. Otherwise the user is
 * offered to add the device to the Bluetooth group.
 */
package app.bluetooth.devicematching

import app.bluetooth.usecase.param.SaveBluetoothInfoParam
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class OnDeviceIdAvailableCoroutine(
    private val presenter: DeviceMatchingPresenter,
    private val deviceId: Long
) {
    suspend fun run() {
        // Stored before the lookup, so the saved info exists whichever branch runs.
        presenter.connectionUseCase.execute(
            SaveBluetoothInfoParam(
                deviceId,
                presenter.selectedDevice.address
            )
        )

        val profile = presenter.findDeviceById(deviceId)
        presenter.isConnecting = true
        if (profile != null) {
            presenter.authFlow.execute(profile)
            presenter.viewState.showDeviceAddedSuccessfully(profile.device.name, profile.device.model)
        } else {
            presenter.deviceEvents.execute(presenter)
            presenter.viewState.showAddDeviceToBluetoothGroup(deviceId)
        }
    }
}
