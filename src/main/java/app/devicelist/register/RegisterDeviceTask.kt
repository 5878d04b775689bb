/*
 * Creates a device profile from the name, serial and type, then runs the device repository call
 * with the serial and tells the view whether it returned a value. A creation failure is shown as
 * an error instead.
 */
package app.devicelist.register

import app.device.param.CreateDeviceProfileParam
import app.usecase.base.Result
import ru.melritra.pandoraevo.ui.deviceList.registerNewDevice.RegisterNewDeviceProfilePresenter

internal class RegisterDeviceTask(
    private val presenter: RegisterNewDeviceProfilePresenter,
    private val deviceName: String,
    private val deviceSerial: String,
    private val deviceType: String
) {

    suspend fun register() {
        val createDeviceProfileParam = CreateDeviceProfileParam(deviceName, deviceSerial, deviceType, null, 8)
        val created = presenter.settingsRepository.execute(createDeviceProfileParam)
        if (created is Result.Success) {
            val linkResult = presenter.deviceRepository.execute(deviceSerial)
            // A failed call and a null success value both report false to
            // successRegisterNewDevice.
            val linked = (linkResult as? Result.Success)?.value
            presenter.viewState.successRegisterNewDevice(linked != null)
        } else if (created is Result.Failure) {
            presenter.viewState.showError(created.cause)
        }
    }
}
