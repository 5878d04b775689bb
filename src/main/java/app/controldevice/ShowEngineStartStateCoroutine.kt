/*
 * Colours the hood and the engine indicator on the view from the vehicle body colour, depending on
 * whether the engine is starting. When autostart does not report ENGINE_STARTED and the engine
 * does not report START, the hood gets the plain body colour and nothing else is set. Otherwise
 * the hood gets the body colour with alpha 0.5 or 0.8, chosen by its brightest channel, and the
 * engine indicator gets the presenter's ignition colour.
 */
package app.controldevice

import app.device.status.DeviceState
import app.init.AppDefaults
import app.scene.Color2
import app.usecase.base.Result
import ru.talrolor.domain.interactor.vehicle.param.GetVehicleColorParam
import car.signal.state.AutostartState
import car.signal.state.EngineState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter
import vehicle.control.ComponentType

class ShowEngineStartStateCoroutine constructor(
        private val state: DeviceState,
        private val presenter: ControlDevicePresenter
) {

    suspend fun run() {
        val signalState = state.signalState
        // Either ENGINE_STARTED or START alone is enough to skip this branch and take the tinted
        // path below.
        if (signalState.autostartState.autostartStatus != AutostartState.AutostartStatus.ENGINE_STARTED
                && signalState.engineState.engineStatus != EngineState.EngineStatus.START) {
            // A cached bodyColor wins; otherwise the body colour is loaded on the IO
            // dispatcher, with the default colour on failure.
            presenter.viewState.setColor(presenter.bodyColor ?: withContext(Dispatchers.IO) {
                val result = presenter.getComponentColorUseCase.execute(GetVehicleColorParam(
                        state.deviceId,
                        ComponentType.BODY
                ))
                (if (result is Result.Success) result.value else null) ?: AppDefaults.bodyColor
            }, ComponentType.HOOD)
            // Returning here leaves the ENGINE_RUNNING colour untouched.
            return
        }
        // The loaded colour is not written back to bodyColor, so each run without a cached colour
        // queries the use case again.
        val color: Color2 = presenter.bodyColor ?: withContext(Dispatchers.IO) {
            val result = presenter.getComponentColorUseCase.execute(GetVehicleColorParam(
                    state.deviceId,
                    ComponentType.BODY
            ))
            (if (result is Result.Success) result.value else null) ?: AppDefaults.bodyColor
        }
        val r: Float = color.red
        val g: Float = color.green
        val b: Float = color.blue
        // min, max and their spread delta feed the hue below; max alone also picks the hood alpha.
        val min = Math.min(r, Math.min(g, b))
        val max = Math.max(r, Math.max(g, b))
        val delta = max - min
        // Hue of the body colour; the value is not used further
        var h = 0F
        // When all channels are equal, delta is zero, so h stays 0 and no division by zero
        // happens.
        if (max != min) {
            // Example: r=1, g=0.5, b=0 gives max 1, min 0, delta 1, so h=(0.5-0)/1=0.5, which is
            // 30 degrees once scaled.
            if (r == max) {
                h = (g - b) / delta
            } else if (g == max) {
                h = 2 + (b - r) / delta
            } else if (b == max) {
                h = (r - g) / delta + 4
            }
        }
        Math.min(h * 60F, 360F)
        // Alpha follows the brightest channel: max 0.6 gives alpha 0.5, max 0.4 gives 0.8, and
        // exactly 0.5 also gives 0.8.
        presenter.viewState.setColor(
                if (max > 0.5F) Color2(
                        color.red,
                        color.green,
                        color.blue,
                        0.5F
                ) else Color2(
                        color.red,
                        color.green,
                        color.blue,
                        0.8F
                ), ComponentType.HOOD)
        presenter.viewState.setColor(
                presenter.ignitionColor(state),
                ComponentType.ENGINE_RUNNING
        )
    }

}
