/*
 * Runs the presenter's deviceCommands with the presenter as argument and passes each emitted
 * connection state to handleConnectionState, suspending until that flow completes.
 */
package app.bluetooth.devicematching

import app.device.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class ObserveDeviceConnectionState(private val presenter: DeviceMatchingPresenter) {
    suspend operator fun invoke() {
        presenter.deviceCommands.execute(presenter).collect(
                ConnectionStateCollector(presenter)
        )
    }

    private class ConnectionStateCollector(private val presenter: DeviceMatchingPresenter) : FlowCollector<ConnectionState> {
        override suspend fun emit(connectionState: ConnectionState) {
            // States are handled one at a time in emission order, because collect calls emit
            // sequentially.
            presenter.handleConnectionState(connectionState)
        }
    }
}
