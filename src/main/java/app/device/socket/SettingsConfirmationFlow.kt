/*
 * Derives settings-change confirmations from the shared Event flow. Each collect wraps the
 * downstream collector so that every DeviceIdEvent becomes a SettingsChangedConfirmation carrying
 * that event's device id, and other events are skipped.
 */
package app.device.socket

import app.device.settings.SettingsChangedConfirmation
import app.tracker.event.Event.DeviceIdEvent
import app.tracker.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsConfirmationFlow(
    private val source: Flow<Event>,
    private val socket: PandoraSocketSession,
) : Flow<SettingsChangedConfirmation> {

    override suspend fun collect(collector: FlowCollector<SettingsChangedConfirmation>) {
        source.collect(SettingsConfirmationCollector(collector, socket))
    }

    private class SettingsConfirmationCollector(
        private val collector: FlowCollector<SettingsChangedConfirmation>,
        private val socket: PandoraSocketSession,
    ) : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            if (value is DeviceIdEvent) {
                // This emit suspends until the downstream collector has handled the value, so a
                // slow consumer also slows collection of the source.
                collector.emit(
                    value = SettingsChangedConfirmation(value.data.deviceId)
                )
            }
        }
    }
}
