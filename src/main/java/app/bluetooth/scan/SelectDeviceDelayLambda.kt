/*
 * Connects to a chosen scan result after a 500 ms pause, or, if the presenter reports the device
 * as unsupported, shows the forget-device message and never connects.
 */
package app.bluetooth.scan

import app.bluetooth.scan2.DeviceScanResult
import kotlinx.coroutines.delay
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter

class SelectDeviceDelayLambda(
        private val presenter: ScanBluetoothDevicePresenter,
        private val device: DeviceScanResult
) {
    suspend operator fun invoke() {
        if (!presenter.isDeviceSupported(device)) {
            presenter.viewState.showForgetDeviceFromMobilePhoneMessage()

            return
        }

        delay(500)
        presenter.connectDevice(device)
    }
}
