/*
 * Turns the shared Event flow into device events. Collecting subscribes to the source once and
 * passes every value through a wrapping collector. Only PositionEvent values, imported here under
 * an alias, are mapped by the session's messageHandler and emitted; all other event types are
 * ignored.
 */
package app.device.socket

import app.device.event.DeviceEvent
import app.tracker.event.Event.PositionEvent as DeviceEventsEvent
import app.tracker.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceEventsFlow(
    private val source: Flow<Event>,
    private val socket: PandoraSocketSession,
) : Flow<DeviceEvent> {

    override suspend fun collect(collector: FlowCollector<DeviceEvent>) {
        source.collect(DeviceEventsCollector(collector, socket))
    }

    private class DeviceEventsCollector(
        private val collector: FlowCollector<DeviceEvent>,
        private val socket: PandoraSocketSession,
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            if (value is DeviceEventsEvent) {
                collector.emit(value = socket.messageHandler.map(value.data))
            }
        }
    }
}
