/*
 * Adapts an untyped upstream flow into a flow of DeviceEvent by collecting it through a new
 * AlarmStateMapEmitter for each collector.
 */
package app.alarm.flow

import app.device.event.DeviceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmStateMapCollector(private val base: Flow<Any>) : Flow<DeviceEvent> {

    override suspend fun collect(collector: FlowCollector<DeviceEvent>) {
        base.collect(AlarmStateMapEmitter(collector))
    }
}
