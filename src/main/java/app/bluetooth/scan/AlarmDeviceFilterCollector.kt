/*
 * Wraps a downstream collector and drops every scan result whose device type is not ALARM, passing
 * the rest through unchanged.
 */
package app.bluetooth.scan

import app.bluetooth.scan2.DeviceScanResult
import app.device.model.AlarmType
import kotlinx.coroutines.flow.FlowCollector

// Forwards only scan results of alarm devices
class AlarmDeviceFilterCollector(
    val upstream: FlowCollector<DeviceScanResult>
) : FlowCollector<DeviceScanResult> {
    override suspend fun emit(value: DeviceScanResult) {
        if (value.deviceType == AlarmType.ALARM) {
            upstream.emit(value)
        }
    }
}
