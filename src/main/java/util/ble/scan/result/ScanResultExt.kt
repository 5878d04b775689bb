package util.ble.scan.result

import android.bluetooth.BluetoothDevice
import app.bluetooth.BluetoothUuids
import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.PairingMode
import app.device.model.AlarmType
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A scanned unit as the pairing screens list it: an alarm when it advertises the alarm's GATT
 * service, bonded to the phone when the phone holds its bond.
 */
fun ScanResult.toDeviceScanResult(): DeviceScanResult {
    val alarm = scanRecord?.serviceUuids?.any { it.uuid == BluetoothUuids.serviceUuid } == true
    val bonded = device.bondState == BluetoothDevice.BOND_BONDED
    return DeviceScanResult(
        scanRecord?.deviceName ?: device.name ?: "",
        device.address,
        rssi,
        bonded,
        bonded,
        PairingMode.BASE,
        if (alarm) AlarmType.ALARM else AlarmType.UNKNOWN
    )
}
