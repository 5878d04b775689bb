package util.ble.scan.result

import android.bluetooth.BluetoothDevice
import app.bluetooth.BluetoothUuids
import app.bluetooth.scan2.DeviceScanResult
import app.bluetooth.scan2.PairingMode
import app.device.model.AlarmType
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A scanned unit as the pairing screens list it: an alarm when it advertises the alarm's GATT
 * service, bonded to the phone when the phone holds its bond. The unit's manufacturer data tells
 * its mode (the PairingMode ordinal) and, in its second byte, whether it keeps a bond itself;
 * without it the unit is in BASE mode and its bond is the phone's.
 */
fun ScanResult.toDeviceScanResult(): DeviceScanResult {
    val alarm = scanRecord?.serviceUuids?.any { it.uuid == BluetoothUuids.serviceUuid } == true
    val bonded = device.bondState == BluetoothDevice.BOND_BONDED
    val state = scanRecord?.manufacturerSpecificData?.takeIf { it.size() > 0 }?.valueAt(0)
    val mode = PairingMode.values().getOrNull(state?.getOrNull(0)?.toInt() ?: 0) ?: PairingMode.BASE
    return DeviceScanResult(
        scanRecord?.deviceName ?: device.name ?: "",
        device.address,
        rssi,
        bonded,
        state?.getOrNull(1)?.let { it.toInt() == 1 } ?: bonded,
        mode,
        if (alarm) AlarmType.ALARM else AlarmType.UNKNOWN
    )
}
