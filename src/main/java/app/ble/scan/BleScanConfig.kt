package app.ble.scan

import android.content.Context
import android.os.ParcelUuid
import app.bluetooth.BluetoothUuids
import app.bluetooth.scan2.DeviceScanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * What a scan for alarm units runs with: the LE scanner, a filter on the alarm's GATT service and
 * low-latency settings.
 */
class BleScanConfig(val context: Context) {
    val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()
    val scanFilters: List<ScanFilter>? =
        listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothUuids.serviceUuid)).build())
    val scanSettings: ScanSettings? =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

    /** Scans until the collector stops collecting. */
    fun scanForDevicesStuff(): Flow<DeviceScanResult> = callbackFlow { scanBleDevices(this@BleScanConfig) }
}
