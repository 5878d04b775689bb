/*
 * Adapts an untyped flow into a flow of CommandResponse by wrapping each downstream collector in a
 * ControlUcrStateMapper.
 */
package app.alarm.flow

import app.device.command2.CommandResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WrappedCollector(private val base: Flow<Any>) : Flow<CommandResponse> {

    override suspend fun collect(collector: FlowCollector<CommandResponse>) {
        base.collect(ControlUcrStateMapper(collector))
    }
}
