/*
 * Forwards scanner callbacks into a producer channel, keeping only connectable results, converting
 * them to DeviceScanResult, and closing the channel with an error when the scan fails.
 */
package app.ble.scan

import app.bluetooth.scan2.DeviceScanResult
import kotlinx.coroutines.channels.ProducerScope
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import util.ble.scan.result.toDeviceScanResult

internal class ScanCallbackAdapter(
        private val channel: ProducerScope<DeviceScanResult>) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        if (result.isConnectable) {
            val scanResult = result.toDeviceScanResult()

            // offer never suspends, so a result the channel cannot take at once is not delivered.
            channel.offer(scanResult)
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        results.filter {
            it.isConnectable
        }.forEach {
            channel.offer(it.toDeviceScanResult())
        }
    }

    override fun onScanFailed(errorCode: Int) {
        // Closing with a cause ends awaitClose in scanBleDevices, which then stops the scan; the
        // error code is not passed on.
        channel.close(Throwable("Scan failed"))
    }
}
