/*
 * Connects to the chosen scan result at once, without the support check or delay of
 * SelectDeviceDelayLambda.
 */
package app.bluetooth.scan

import app.bluetooth.scan2.DeviceScanResult
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter

class SelectDeviceLambda(
        private val presenter: ScanBluetoothDevicePresenter,
        private val device: DeviceScanResult
) {
    suspend operator fun invoke() {
        presenter.connectDevice(device)
    }
}
