/*
 * Waits for the device to report an online state with a real id, then hands that id to
 * OnDeviceIdAvailableCoroutine in a new presenter launch. A failed state subscription is shown as
 * an error instead.
 */
package app.bluetooth.devicematching

import app.device.model.DeviceApi
import car.signal.state.ConnectionMode
import app.usecase.base.Result
import kotlinx.coroutines.flow.first
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class OnDeviceConnectedCoroutine(
    private val device: DeviceApi,
    private val presenter: DeviceMatchingPresenter
) {
    suspend fun run() {
        val r = device.observeDeviceState()
        when (r) {
            is Result.Success -> {
                // Suspends until a non-null online state with a non-zero deviceId arrives; this
                // filter is what makes the !! below hold.
                val deviceState = r.value
                    .first { it != null && it.deviceId != 0L && it.deviceStateStatus == ConnectionMode.ONLINE }
                val deviceId = deviceState!!.deviceId

                presenter.safeLaunch {
                    OnDeviceIdAvailableCoroutine(presenter, deviceId).run()
                }
            }

            is Result.Failure -> {
                val exception = r.cause
                presenter.viewState.showError(exception)
            }
        }
    }
}
