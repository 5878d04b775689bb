/*
 * Passes each telemetry reply downstream after recording any non-CAR_STATE reply and its arrival
 * time on the shared facade. A CAR_STATE reply that arrives soon after a recorded ALARM is
 * rewritten to carry that alarm's event and time.
 */
package app.alarm.flow

import app.core.ble.bluetooth.connection.BleAlarmDeviceFacadeImpl
import app.device.command2.TelemetryResponse
import app.device.event.EventType
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

internal class TelemetryMapEmitter(
    private val base: FlowCollector<TelemetryResponse>,
    private val outer: BleAlarmDeviceFacadeImpl
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val telemetryResponse = value as TelemetryResponse
        val telemetry = telemetryResponse.telemetry

        // lastUpdate comes from System.nanoTime(), a monotonic clock, so changes to the wall clock
        // do not affect the windows below.
        if (telemetry.event.eventType != EventType.CAR_STATE) {
            outer.telemetry = telemetry
            outer.lastUpdate = System.nanoTime()
        }

        // A CAR_STATE update shortly after an alarm keeps the alarm event and time
        if (outer.telemetry != null && telemetry.event.eventType == EventType.CAR_STATE) {
            // When the stored telemetry is an ALARM, two windows apply: 30 seconds if this reply
            // has isAlarm set and 5 seconds otherwise. For example, an alarm stored 12 s ago fails
            // both windows when isAlarm is false but passes the first when it is true.
            if ((
                        outer.telemetry!!.event.eventType == EventType.ALARM &&
                                telemetry.isAlarm &&
                                System.nanoTime() - TimeUnit.SECONDS.toNanos(30) <= outer.lastUpdate
                        ) || (
                        outer.telemetry!!.event.eventType == EventType.ALARM &&
                                System.nanoTime() - TimeUnit.SECONDS.toNanos(5) <= outer.lastUpdate
                        )
            ) {
                // The reply object is changed in place before it is emitted, so downstream sees
                // the alarm's event and time together with isSkippingState set to true.
                telemetry.event = outer.telemetry!!.event
                telemetry.time = outer.telemetry!!.time
                telemetry.isSkippingState = true
            }
        }

        base.emit(telemetryResponse)
    }
}
