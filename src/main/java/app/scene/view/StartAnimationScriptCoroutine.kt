/*
 * Plays a fixed demo on the presenter's view state. Component states are triggered in timed
 * batches separated by suspending delays, moving through engine start, doors, hood, trunk,
 * charging, and engine stop stages. The hood is first tinted with a translucent version of the
 * body colour and later gets the full body colour.
 */
package app.scene.view

import app.init.AppDefaults
import app.scene.Color2
import kotlinx.coroutines.delay
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter
import vehicle.control.ComponentType

class StartAnimationScriptCoroutine(
    private val presenter: VehicleConfiguratorPresenter
) {

    /**
     * The delays add up to 38000 ms, so one call suspends for about 38 seconds. Because delay is
     * cancellable, cancelling the caller's scope stops the script at the next pause, leaving
     * components in whatever state they had reached.
     */
    suspend operator fun invoke() {
        with(presenter.viewState) {
            // scripted sequence of component states with pauses between the steps
            setColor(AppDefaults.engineStartColor, ComponentType.ENGINE_RUNNING)
            delay(6000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.ENGINE_START_BLINKERS)
            triggerState(ComponentType.HEADLIGHTS)
            triggerState(ComponentType.DRIVER_DOOR)
            triggerState(ComponentType.FRONT_RIGHT_DOOR)
            triggerState(ComponentType.REAR_RIGHT_DOOR)
            triggerState(ComponentType.REAR_LEFT_DOOR)
            triggerState(ComponentType.BRAKE)
            delay(3000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.HEADLIGHTS)
            triggerState(ComponentType.DRIVER_DOOR)
            triggerState(ComponentType.FRONT_RIGHT_DOOR)
            triggerState(ComponentType.REAR_RIGHT_DOOR)
            triggerState(ComponentType.REAR_LEFT_DOOR)
            triggerState(ComponentType.BRAKE)
            delay(3000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.EV_CHARGER_CONNECTED)
            triggerState(ComponentType.HEADLIGHTS)
            triggerState(ComponentType.HOOD)
            delay(5000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.EV_SLOW_CHARGING)
            triggerState(ComponentType.HOOD)
            delay(1000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.TRUNK)
            delay(3000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.EV_SLOW_CHARGING)
            triggerState(ComponentType.TRUNK)
            delay(3000)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            triggerState(ComponentType.EV_FAST_CHARGING)
            triggerState(ComponentType.BRAKE)
            delay(1000)
            triggerState(ComponentType.BRAKE)
            triggerState(ComponentType.EV_BATTERY_LEVEL)
            delay(1000)
            triggerState(ComponentType.BRAKE)
            delay(1000)
            triggerState(ComponentType.EV_FAST_CHARGING)
            triggerState(ComponentType.BRAKE)
            delay(3000)
            triggerState(ComponentType.EV_CHARGER_CONNECTED)
            triggerState(ComponentType.ENGINE_START_BLINKERS)
            triggerState(ComponentType.ENGINE_RUNNING)
            // The hood is tinted only when a body image exists, using its RGB at alpha 0.5. When
            // it is null, the hood keeps its current colour.
            presenter.bodyImage?.let { image ->
                val highlightColor = Color2(
                    image.red,
                    image.green,
                    image.blue,
                    .5f
                )
                setColor(highlightColor, ComponentType.HOOD)
            }
            // The running colour holds for 5000 ms, then the end colour holds for 3000 ms before
            // the final triggers.
            setColor(AppDefaults.engineRunningColor, ComponentType.ENGINE_RUNNING)
            delay(5000)
            setColor(AppDefaults.engineEndColor, ComponentType.ENGINE_RUNNING)
            delay(3000)
            triggerState(ComponentType.ENGINE_START_BLINKERS)
            triggerState(ComponentType.ENGINE_RUNNING)
            triggerState(ComponentType.HEADLIGHTS)
            // Sets the hood to bodyImage itself, replacing the half-alpha tint, and is again
            // skipped when bodyImage is null.
            presenter.bodyImage?.let { setColor(it, ComponentType.HOOD) }
        }
    }
}
