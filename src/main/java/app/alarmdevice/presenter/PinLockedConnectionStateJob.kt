package app.alarmdevice.presenter

import app.device.connection.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter
import app.logging2.Log.logger as Logger

/**
 * Observes the device connection state and delegates each state to the presenter's
 * handleDeviceState. Does nothing while no device info is set.
 */
class PinLockedConnectionStateJob(
    private val presenter: BaseAlarmDevicePinLockedPresenter<*>
) {
    suspend fun run() {
        // Without device info, the job returns before logging or subscribing, so no state is
        // handled.
        if (presenter.deviceInfo == null) return
        Logger.debug("startObservingDeviceConnectionState connection state")
        // Suspends while the flow is active. Each state reaches handleDeviceState in emission
        // order.
        presenter.stateUseCase
            .execute(presenter)
            .collect(PinLockedConnectionStateCollector(presenter))
    }

    class PinLockedConnectionStateCollector(
        private val presenter: BaseAlarmDevicePinLockedPresenter<*>
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            presenter.handleDeviceState(value)
        }
    }
}
