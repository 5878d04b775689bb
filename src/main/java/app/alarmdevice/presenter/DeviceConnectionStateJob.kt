/*
 * Forwards connection-state updates to the presenter: run() starts the service's flow and hands
 * each emitted state to handleConnectionState through the nested collector.
 */
package app.alarmdevice.presenter

import app.device.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter

/**
 * Implements BaseAlarmDevicePresenter.startObservingDeviceConnectionState().
 * Collects connection-state events from the alarm-device state service and delegates
 * handling back to presenter.handleConnectionState(...).
 */
class DeviceConnectionStateJob(
    private val presenter: BaseAlarmDevicePresenter<*>
) {
    suspend fun run() {
        // Reading .value resolves the lazy service on first use, and collect suspends run() until
        // the flow completes or the coroutine is cancelled.
        presenter.connectionStateServiceLazy.value
            .execute(presenter)
            .collect(DeviceConnectionStateCollector(presenter))
    }

    class DeviceConnectionStateCollector(
        private val presenter: BaseAlarmDevicePresenter<*>
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            presenter.handleConnectionState(value)
        }
    }
}
