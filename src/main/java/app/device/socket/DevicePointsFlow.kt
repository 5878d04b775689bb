/*
 * Derives a flow of track points from the shared Event flow. Each collect runs one collection of
 * the source through a wrapping collector. That collector forwards only TrackEvent values, mapped
 * by the session's metricsHandler, and drops every other event type.
 */
package app.device.socket

import app.track.model2.TrackPoint
import app.tracker.event.Event
import app.tracker.event.Event.TrackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DevicePointsFlow(
    private val source: Flow<Event>,
    private val socket: PandoraSocketSession,
) : Flow<TrackPoint> {

    override suspend fun collect(collector: FlowCollector<TrackPoint>) {
        source.collect(DevicePointsCollector(collector, socket))
    }

    private class DevicePointsCollector(
        private val collector: FlowCollector<TrackPoint>,
        private val socket: PandoraSocketSession,
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            if (value is TrackEvent) {
                collector.emit(value = socket.metricsHandler.map(value.data))
            }
        }
    }
}
