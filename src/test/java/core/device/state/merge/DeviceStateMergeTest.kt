/*
 * Checks DeviceState.replace, which returns a merged state from the old one and a DeviceConfig.
 * Fields the config leaves unset keep their old values. The booleans of StatusFlags, read by
 * position, set arming, engine, remote start, doors, trunk and hood.
 */
package core.device.state.merge

import app.device.status.DeviceConfig
import app.device.status.DeviceState
import app.device.status.StatusFlags
import car.signal.state.AlarmArmState
import car.signal.state.AutostartState
import car.signal.state.HoodState
import car.signal.state.TrunkState
import car.signal.state.WindowState
import car.signal.state.ConnectionMode
import car.signal.state.EngineState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A state update from the cloud or the weather service changes only the fields it sets. */
class DeviceStateMergeTest {
    private val state = DeviceState(deviceId = 5, latitude = 55.0, longitude = 37.0)

    @Test
    fun anUnsetFieldKeepsItsValue() {
        val merged = state.replace(DeviceConfig(temperature = -12))
        assertEquals(-12, merged.signalState.outsideTemp)
        assertEquals(55.0, merged.latitude, 0.0)
        // assertSame: the very same status object is kept, not just an equal one.
        assertSame(state.signalState.securityStatus, merged.signalState.securityStatus)
        assertEquals(state.fuelState, merged.fuelState)
    }

    @Test
    fun theStatusWordSetsArmingEngineAndOnlineState() {
        // bits 0 (armed) and 2 (engine running)
        val flags = StatusFlags(true, false, true)
        // Positions 0, 1 and 2 of the flags; rpm and isOnline are separate config fields.
        val merged = state.replace(DeviceConfig(flags = flags, rpm = 900, isOnline = true))
        assertEquals(AlarmArmState.ARMED, merged.signalState.securityStatus)
        assertEquals(EngineState.EngineStatus.START, merged.signalState.engineState.engineStatus)
        assertEquals(900, merged.signalState.engineState.rpm)
        assertEquals(ConnectionMode.ONLINE, merged.deviceStateStatus)
        // A later flags value with bit 0 false disarms, and since bit 2 is absent the engine is
        // reported stopped, so the engine bit that was on is not kept.
        val disarmed = merged.replace(DeviceConfig(flags = StatusFlags(false)))
        assertEquals(AlarmArmState.DISARMED, disarmed.signalState.securityStatus)
        assertEquals(EngineState.EngineStatus.STOP, disarmed.signalState.engineState.engineStatus)
    }

    @Test
    fun theStatusWordSetsTheRemoteStartAndTheOpenDoorsTrunkAndHood() {
        // bits 2 (engine running), 7 (front right door), 10 (trunk) and 11 (hood)
        val running = state.replace(DeviceConfig(flags = StatusFlags(*BooleanArray(12) { it in listOf(2, 7, 10, 11) })))
        with(running.signalState) {
            assertEquals(AutostartState.AutostartStatus.ENGINE_STARTED, autostartState.autostartStatus)
            // Bit 7 opens only the front right door of the four.
            assertEquals(listOf(HoodState.CLOSE, HoodState.OPEN, HoodState.CLOSE, HoodState.CLOSE), listOf(frontLeftDoor, frontRightDoor, rearLeftDoor, rearRightDoor))
            assertEquals(TrunkState.OPEN, trunkStatus)
            assertEquals(WindowState.OPEN, hoodStatus)
        }
        val stopped = running.replace(DeviceConfig(flags = StatusFlags(false)))
        // Without bit 2 the remote start drops back to DISABLE.
        assertEquals(AutostartState.AutostartStatus.DISABLE, stopped.signalState.autostartState.autostartStatus)
        assertEquals(TrunkState.CLOSE, stopped.signalState.trunkStatus)
    }
}
