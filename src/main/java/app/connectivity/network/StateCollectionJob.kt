package app.connectivity.network

import app.device.connection.DeviceConnectionInfo
import app.device.socket.DeviceStateFlow
import app.device.socket.PandoraSocketSession
import app.device.status.DeviceConfig
import app.device.status.DeviceStateFlowManager2
import app.logging2.Log.INSTANCE as Log
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService.Companion.getDeviceRepository
import app.tracker.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService
import java.util.concurrent.CancellationException

/**
 * Collector for device state updates.
 *
 * Receives device state updates and:
 * - Updates the local device state
 * - Saves the updated status to the repository
 */
internal class StateCollectionJob(
    private val flowSource: PandoraSocketSession,
    private val stateFlow: DeviceStateFlowManager2,
    private val service: PandoraDeviceNetworkService,
    private val deviceInfo: DeviceConnectionInfo
) {
    /**
     * Executes the state collection job.
     * Collects device state updates and processes them.
     *
     * The job:
     * 1. Creates a DeviceStateFlow from the source flow
     * 2. Collects and processes each state update
     * 3. Updates local state and saves to repository
     */
    suspend fun run() {
        // Whether collection ends normally, fails or is cancelled, the finally block disconnects
        // the service.
        try {
            // Create device state flow from source flow
            val keyflow: Flow<Event> = flowSource.flow
            // The flow builder is cold: the block runs only once collect is called below, and
            // again on every new collect.
            val sflow = DeviceStateFlow(keyflow, flowSource).deviceStates()

            // Collect state updates and process them
            sflow.collect(StateCollector(stateFlow, service, deviceInfo))
        } catch (e: Throwable) {

            // Cancellation is not logged but still reaches the finally block.
            if (e !is CancellationException) {
                Log.logError(e)
            }
        } finally {
            // Runs whenever collection ends, normally or not, for the service's current socket
            // only, so a later connect's socket stays.
            synchronized(service) { if (service.deviceSocket === flowSource) service.disconnect( false) }
        }
    }

    /**
     * Internal collector for device state flow events.
     * Implements FlowCollector to handle device state updates.
     *
     * @property stateFlow The local state flow manager
     */
    class StateCollector(
        private val stateFlow: DeviceStateFlowManager2,
        private val service: PandoraDeviceNetworkService,
        private val deviceInfo: DeviceConnectionInfo
    ) : FlowCollector<DeviceConfig> {
        /**
         * Processes each emitted device state update.
         *
         * For each status:
         * 1. Updates the local state flow
         * 2. Saves the new state to the repository
         *
         * @param status The device status update to process
         */
        override suspend fun emit(status: DeviceConfig) {
            // Update local state with new status
            stateFlow.updateDeviceState(status)

            // Get repository and save updated state
            val repository = service.getDeviceRepository()
            // Emits are handled one at a time in the collecting coroutine, so saves follow the
            // order of updates. Each save reads the state after the merge, not the raw status.
            repository.putItem(deviceInfo.deviceInfo.id, stateFlow.state.value
            )
        }
    }
}
