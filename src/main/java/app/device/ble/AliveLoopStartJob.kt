/*
 * Collects the connection's state flow and stores each emitted state through the service's
 * settings provider, keyed by the connection's timestamp, so run suspends for as long as the flow
 * keeps emitting.
 */
package app.device.ble

import app.alarm.flow.DeviceConnection
import app.device.status.DeviceState
import app.repository.device.StorageSource
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.evo.connectivity.ble.BluetoothService

class AliveLoopStartJob(
    private val device: DeviceConnection,
    private val service: BluetoothService
) {
    suspend fun run(){
        device.stateFlow.collect(HeartbeatCollector(service, device))
    }

    /**
     * Collector that stores each device state it receives
     */
    private class HeartbeatCollector(
        private val service: BluetoothService,
        private val device: DeviceConnection) : FlowCollector<DeviceState> {
        /**
         * Assumes the settings provider value is a StorageSource, since any other type makes the
         * cast throw.
         */
        override suspend fun emit(value: DeviceState) {
            (service.settingsProvider.value as StorageSource).putItem(device.timestamp, value)
        }
    }


}
