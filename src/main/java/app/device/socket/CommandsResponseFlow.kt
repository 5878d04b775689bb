/*
 * Adapts a shared Event flow into a flow of device command responses. Each collect starts one
 * collection of the source through a wrapping collector. That collector keeps only CommandEvent
 * values, converts their data with the socket session's eventHandler and emits the result
 * downstream; other events are dropped.
 */
package app.device.socket

import app.device.command.CommandResponseFromDevice
import app.tracker.event.Event.CommandEvent
import app.tracker.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommandsResponseFlow(
    private val source: Flow<Event>,
    private val socket: PandoraSocketSession,
) : Flow<CommandResponseFromDevice> {

    override suspend fun collect(collector: FlowCollector<CommandResponseFromDevice>) {
        source.collect(CommandsResponseCollector(collector, socket))
    }

    private class CommandsResponseCollector(
        private val collector: FlowCollector<CommandResponseFromDevice>,
        private val socket: PandoraSocketSession,
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            if (value is CommandEvent) {
                collector.emit(socket.eventHandler.map(value.data))
            }
        }
    }
}
