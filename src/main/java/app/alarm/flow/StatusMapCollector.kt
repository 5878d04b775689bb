/*
 * Adapts an untyped flow of telemetry replies into DeviceState values by collecting it through
 * StatusMapEmitter for each collector.
 */
package app.alarm.flow

import app.device.status.DeviceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapCollector(private val base: Flow<Any>) : Flow<DeviceState> {

    override suspend fun collect(collector: FlowCollector<DeviceState>) {
        base.collect(StatusMapEmitter(collector))
    }
}
