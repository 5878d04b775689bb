/*
 * Wraps an upstream flow so that each collector receives only the DeviceState values that
 * AlarmFilterEmitter lets through.
 */
package app.alarm.flow

import app.device.status.DeviceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmFilterCollector(private val base: Flow<Any>) : Flow<DeviceState> {

    override suspend fun collect(collector: FlowCollector<DeviceState>) {
        base.collect(AlarmFilterEmitter(collector))
    }
}
