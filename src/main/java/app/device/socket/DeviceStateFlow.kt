/*
 * Turns socket events into device configurations, mapping each state-carrying event's data through
 * the owning session's pingHandler.
 */
package app.device.socket

import app.device.status.DeviceConfig
import app.logging2.Log
import app.tracker.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class DeviceStateFlow internal constructor(
    private val upstream: Flow<Event>,
    private val owner: PandoraSocketSession
) {
    fun deviceStates(): Flow<DeviceConfig> = flow {
        upstream.collect { event: Event ->
            Log.logger.debug("web state flow ${event.type}")
            // Only these two event kinds emit, so any other event is logged and then dropped.
            when (event) {
                is Event.ExtendedStateEvent -> emit(owner.pingHandler.map(event.data))
                is Event.StateEvent -> emit(owner.pingHandler.map(event.data))
            }
        }
    }
}
