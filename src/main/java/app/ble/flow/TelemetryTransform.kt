/*
 * Narrows a stream of parsed commands to the telemetry responses they carry: each value's content
 * is unwrapped and forwarded only when it is a TelemetryResponse.
 */
package app.ble.flow

import app.device.command2.TelemetryResponse
import app.device.command3.ParsedCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TelemetryTransform(
    private val upstream: Flow<Any>,
) : Flow<TelemetryResponse> {
    override suspend fun collect(collector: FlowCollector<TelemetryResponse>) {
        upstream.collect(TelemetryTransformCollector(collector))
    }

    private class TelemetryTransformCollector(
        private val collector: FlowCollector<TelemetryResponse>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Upstream must emit only ParsedCommand values; any other value throws
            // ClassCastException here instead of being skipped.
            val command = (value as ParsedCommand).content
            if (command is TelemetryResponse)
                collector.emit(command)
        }
    }
}
