package ru.melritra.domain.model.assets.vehicle.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import vehicle.control.ComponentType
import vehicle.control.ControlComponent
import vehicle.control.DoorState
import kotlinx.coroutines.Dispatchers

class DelayedControlComponent(
    private val controlComponent: ControlComponent,
    private val delay: Long,
    override val type: ComponentType,
    state: DoorState = DoorState.CLOSE
) : ControlComponent {
    private var doorState: DoorState = state
    private var pendingOpen: Job? = null

    override fun getState(): DoorState {
        return doorState
    }

    override fun closeComponent() {
        pendingOpen?.cancel()
        if (doorState == DoorState.CLOSE) return
        controlComponent.closeComponent()
        setState(DoorState.CLOSE)
    }

    fun setState(state: DoorState) {
        doorState = state
    }

    // Opens the wrapped component only after the configured delay has passed.
    override fun openComponent() {
        // The state becomes OPEN only after the delay; a call made during the delay adds no second
        // open, and a close or reset during it cancels the pending one.
        if (doorState == DoorState.OPEN || pendingOpen?.isActive == true) return
        pendingOpen = CoroutineScope(Dispatchers.Unconfined).async {
            delay(delay)
            controlComponent.openComponent()
            setState(DoorState.OPEN)
        }
    }

    /**
     * Unlike closeComponent, this always calls the wrapped component and sets CLOSE, whatever the
     * current state.
     */
    override fun reset() {
        pendingOpen?.cancel()
        controlComponent.reset()
        setState(DoorState.CLOSE)
    }
}
