/*
 * Runs a BLE scan for as long as the producer stays open, with results reaching the channel
 * through ScanCallbackAdapter on the main looper.
 */
package app.ble.scan

import android.os.Handler
import android.os.Looper
import app.bluetooth.scan2.DeviceScanResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import no.nordicsemi.android.support.v18.scanner.ScanSettings

suspend fun ProducerScope<DeviceScanResult>.scanBleDevices(config: BleScanConfig) {

    val callback = ScanCallbackAdapter(this)
    val filters   = config.scanFilters ?: emptyList()
    val settings  = config.scanSettings ?: ScanSettings.Builder().build()

    val handler = Handler(Looper.getMainLooper())

    config.scanner.startScan(filters, settings, callback, handler)

    // Suspends until the channel is closed or cancelled, including by onScanFailed, and then stops
    // this callback's scan.
    awaitClose {
        config.scanner.stopScan(callback)
    }
}
