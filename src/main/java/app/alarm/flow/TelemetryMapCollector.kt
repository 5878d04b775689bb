/*
 * Adapts an untyped flow into a flow of TelemetryResponse by collecting it through a
 * TelemetryMapEmitter that reads and writes the last-telemetry fields of the shared facade outer.
 */
package app.alarm.flow

import app.core.ble.bluetooth.connection.BleAlarmDeviceFacadeImpl
import app.device.command2.TelemetryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TelemetryMapCollector(
    private val base: Flow<Any>,
    private val outer: BleAlarmDeviceFacadeImpl
) : Flow<TelemetryResponse> {

    override suspend fun collect(collector: FlowCollector<TelemetryResponse>) {
        base.collect(TelemetryMapEmitter(collector, outer))
    }
}
