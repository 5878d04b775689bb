/*
 * Passes through only upstream values that are ParsedCommand instances and silently drops the
 * rest, by wrapping the downstream collector in a type-checking one.
 */
package app.ble.flow

import app.device.command3.ParsedCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterInstanceFlow(
    private val upstream: Flow<Any>,
): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterInstanceCollector(collector))
    }

    private class FilterInstanceCollector(
        private val collector: FlowCollector<Any>,
    ): FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The check also admits subclasses of ParsedCommand.
            if (value is ParsedCommand)
                collector.emit(value)
        }
    }
}
