/*
 * Forwards a DeviceState downstream only when its last event is neither a CAR_STATE event nor
 * marked with skipEvent.
 */
package app.alarm.flow

import app.device.event.EventType
import app.device.status.DeviceState
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmFilterEmitter(private val base: FlowCollector<DeviceState>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a DeviceState fails this cast with ClassCastException.
        val anyValue = value as DeviceState
        if (anyValue.lastEvent.event.eventType != EventType.CAR_STATE && !anyValue.lastEvent.skipEvent) {
            base.emit(anyValue)
        }
    }
}
