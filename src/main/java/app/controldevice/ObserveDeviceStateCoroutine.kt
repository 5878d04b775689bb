/*
 * Sets up the presenter's status icon mapper, waits for the refresh signal, then passes every
 * device state from the device flow to the presenter.
 */
package app.controldevice

import ru.talrolor.domain.model.MeasurementUnits
import app.device.model.DeviceApi
import app.usecase.base.Result
import kotlinx.coroutines.flow.collect
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

class ObserveDeviceStateCoroutine constructor(
        private val presenter: ControlDevicePresenter,
        private val state: DeviceApi
) {

    suspend fun run() {
        // DEFAULT units apply when measurementUnitsState is null or its awaited value is null.
        presenter.statusIconMapper.settings = presenter.measurementUnitsState?.await() ?: MeasurementUnits.DEFAULT
        presenter.statusIconMapper.deviceProfile = presenter.connectionSettings
        // Waiting here means no state reaches handleDeviceState before the mapper is configured.
        presenter.refreshSignal.await()
        when (val result = state.observeDeviceState()) {
            is Result.Success -> {
                // collect suspends until the flow ends; a non-Success result ends run without
                // doing anything.
                result.value.collect { presenter.handleDeviceState(it) }
            }
            else -> Unit
        }
    }

}
