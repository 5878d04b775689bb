/*
 * Turns each upstream DeviceState into its lastEvent and emits that, and a value of any other type
 * fails the cast.
 */
package app.alarm.flow

import app.device.event.DeviceEvent
import app.device.status.DeviceState
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmStateMapEmitter(private val base: FlowCollector<DeviceEvent>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        base.emit((value as DeviceState).lastEvent)
    }
}
