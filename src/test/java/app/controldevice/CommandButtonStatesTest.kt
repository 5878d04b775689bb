package app.controldevice

import app.device.config.ConnectionType
import app.device.config.EngineType
import app.device.status.DeviceState
import app.ui.formatting.ButtonFactory
import car.signal.state.AlarmArmState
import car.signal.state.AutostartState
import car.signal.state.SignalState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The control screen's buttons follow the car's state and the links it has. */
@RunWith(RobolectricTestRunner::class)
class CommandButtonStatesTest {
    private val buttons = intArrayOf(10, 11, 12, 19)

    private fun shown(security: AlarmArmState, engineStarted: Boolean, vararg links: ConnectionType): List<Int> {
        val autostart = AutostartState(if (engineStarted) AutostartState.AutostartStatus.ENGINE_STARTED else AutostartState.AutostartStatus.DISABLE, 0)
        // Every field but the security state and autostart takes its default (the masks).
        val signal = SignalState(security, null, null, false, autostart, null, null, null, 0, 0, 0f, false, false, false, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 0, null, null, 17.inv(), 15)
        val state = DeviceState.DEFAULT.copy(signalState = signal)
        return ButtonFactory(RuntimeEnvironment.getApplication()).createButtons(buttons, links.toList(), EngineType.STANDARD, state).map { it.id }
    }

    @Test
    fun buttonsFollowTheSecurityStateTheEngineAndTheLinks() {
        // Disarmed: arm only; engine start needs the system armed; tracking only over the network.
        assertEquals(listOf(10, 190), shown(AlarmArmState.DISARMED, false, ConnectionType.NETWORK))
        assertEquals(listOf(10), shown(AlarmArmState.DISARMED, false, ConnectionType.BLUETOOTH))
        // Armed: the arm button becomes active security over the network and leaves over Bluetooth.
        assertEquals(listOf(101, 11, 120, 190), shown(AlarmArmState.ARMED, false, ConnectionType.NETWORK))
        assertEquals(listOf(11, 120), shown(AlarmArmState.ARMED, false, ConnectionType.BLUETOOTH))
        assertEquals(listOf(111, 11, 120, 190), shown(AlarmArmState.ACTIVE_ARMED, false, ConnectionType.NETWORK, ConnectionType.BLUETOOTH))
        // Engine running: its button turns to the running one, with engine stop placed before it.
        assertEquals(listOf(11, 121, 123), shown(AlarmArmState.ARMED, true, ConnectionType.BLUETOOTH))
    }
}
