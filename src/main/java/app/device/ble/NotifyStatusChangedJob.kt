/*
 * Ties the Bluetooth toggle state to watching the alarm device's connection. When Bluetooth turns
 * on, earlier observers under the service's connectionObserverJob are cancelled and a new one
 * collects the BLE connection's states. When it turns off, the service disconnects and those
 * observers are cancelled. Each connection state is copied into the service's connection state,
 * and a connect also starts the status polling loop, state storage and weather observing.
 */
package app.device.ble

import app.bluetooth.model.ConnectionState as AlarmConnectionState
import app.bluetooth.scan2.ToggleState
import app.bluetooth.state.BluetoothStateSource
import app.device.connection.ConnectionState
import app.logging2.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.melritra.evo.connectivity.ble.BluetoothService

/**
 *  Watches the Bluetooth state and restarts observing the alarm device connection
 */
    class NotifyStatusChangedJob(
    private val device: BluetoothService
) {



    /**
     * Collects Bluetooth state changes
     */
    suspend fun run(){
        val state = (device.deviceDataSource as BluetoothStateSource)

        // Suspends while the status flow emits, and one collector handles each toggle value in
        // order.
        state.getStatusFlow().collect(ServiceStateCollector(device))
    }



}
    /**
     * Collector for Bluetooth state changes
     */
    private class ServiceStateCollector(
        private val service: BluetoothService
    ) : FlowCollector<ToggleState> {
        override suspend fun emit(value: ToggleState) {

            // Log state change for debugging
            val message = "Service Bluetooth $value"
            Log.logger.debug(message)

            when (value) {
                ToggleState.ENABLED -> {
                    // Clearing earlier children first leaves only the collector launched below
                    // running after each enable event.
                    service.connectionObserverJob?.cancelChildren()
                    // This is a child of connectionObserverJob, so cancelling that job also
                    // cancels this one.
                    val serviceJob = Job(service.connectionObserverJob)
                    service.serviceScope.launch(service.connectionObserverJob!!) {
                        DeviceScopeCollectJob(this, service, serviceJob).run()
                    }
                }

                ToggleState.DISABLED -> {
                    service.disconnect(false)
                    // Cancelling children stops the connection-state collector and any status
                    // query launched under its child job.
                    service.connectionObserverJob?.cancelChildren()
                }
            }
        }
    }
private class DeviceScopeCollectJob(
    private val scope: CoroutineScope,
    private val service: BluetoothService,
    private val job: Job) {
    suspend fun run(){
        // If bleConnection or its connectionStates is null, the safe calls make run return at once
        // and no state is observed.
        service.bleConnection?.connectionStates?.collect(ConnectionStateCollector(service, job, scope))
    }



    /**
     * Collector for connection state changes
     */
    private class ConnectionStateCollector(
        private val service: BluetoothService,
        private val job: Job,
        private val scope: CoroutineScope
    ) : FlowCollector<AlarmConnectionState> {
        override suspend fun emit(value: AlarmConnectionState) {

            when (value) {
                AlarmConnectionState.CONNECTED -> {

                    Log.logger.debug("Service Alarm device connected")
                    Log.logger.log("BluetoothService", "create State Flow")
                        service.bleConnection?.let {
                            // Cancelling the previous loop before storing the new one keeps a
                            // repeated CONNECTED from running two polling loops at once.
                            service.serviceJob?.cancel()
                            service.serviceJob = service.deviceScope.launch {
                                // The loop gets its own coroutine's scope, so its while condition
                                // turns false once serviceJob is cancelled.
                                AliveLoop(this, it).run()
                            }

                            service.deviceScope.launch {
                                AliveLoopStartJob(it, service).run()
                            }
                            service.startWeatherObserving()
                        }

                    // The state is set to CONNECTED even when bleConnection is null and nothing
                    // was started.
                    service._connectionState.value = ConnectionState.CONNECTED
                }

                AlarmConnectionState.DISCONNECTED -> {
                    service.weatherData = null
                    Log.logger.debug("Service Alarm device disconnected")
                    service._connectionState.value = ConnectionState.DISCONNECTED
                    // Drops a status query left over from an earlier disconnect before launching
                    // the new one.
                    job.cancelChildren()
                    // Passing job as the context makes it the parent instead of the collecting
                    // coroutine, so the query sits under connectionObserverJob and is cancelled
                    // when Bluetooth is toggled.
                    scope.launch(job) {
                    ConnectionStatusSendJob(service).run()}
                }

                AlarmConnectionState.CONNECTING -> {
                    service._connectionState.value = ConnectionState.CONNECTING
                    Log.logger.debug("Service Alarm device connecting")
                }

                AlarmConnectionState.UNKNOWN -> {
                    // UNKNOWN is reported as UNAVAILABLE.
                    service._connectionState.value = ConnectionState.UNAVAILABLE
                    Log.logger.debug("Service Alarm device unavailable")
                }

                AlarmConnectionState.DISCONNECTING -> {
                    service._connectionState.value = ConnectionState.DISCONNECTING
                    Log.logger.debug("Service Alarm device disconnecting")
                }
            }
        }
    }

    /**
     * Queries the connection status after the device has disconnected
     */
    private class ConnectionStatusSendJob(
        private val service: BluetoothService
    ) {
        suspend fun run() {

            // The isConnected result is not used here, and nothing is called if bleConnection is
            // null.
            service.bleConnection  ?.isConnected()
        }
    }

}
