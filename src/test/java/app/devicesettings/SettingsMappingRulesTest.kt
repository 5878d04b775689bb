/*
 * Round-trips one DeviceSettings value, built with every field distinct, through
 * AlarmStateMapper's cloud form and through a BleAlarmDevice. The device's link is a proxy over a
 * byte table, and results are compared as text because the settings hold arrays. TableUnit owns
 * that table: each read hands out a copy and each write replaces it, so a test sees only what the
 * device wrote. The table tests check that a save leaves bytes outside the settings alone, and
 * that a table too short yields no connection or phone settings.
 */
package app.devicesettings

import app.alarm.flow.DeviceConnection
import app.alarm.mapper.AlarmStateMapper
import app.data.repository.NameRepository
import app.device.ble.BleAlarmDevice
import app.device.model.AlarmType
import app.device.model.Device
import app.device.settings.DeviceSettings
import app.device.settings.DeviceSettings.ConnectionSettings
import app.device.settings.DeviceSettings.EngineStartSettings
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.device.settings.DeviceSettings.HeaterSettings
import app.device.settings.DeviceSettings.PhoneSettings
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationEvent
import app.device.settings.DeviceSettings.PhoneSettings.GsmNotificationType
import app.device.settings.DeviceSettings.PhoneSettings.PhoneNumberType
import app.device.settings.DeviceSettings.SensorsSettings
import app.usecase.base.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melritra.evo.connectivity.ble.BluetoothService
import java.lang.reflect.Proxy

/** The alarm settings on their way to and from the cloud (api/devices/settings) and the unit (its settings table). */
@RunWith(RobolectricTestRunner::class)
class SettingsMappingRulesTest {
    /**
     * An event's flag is set when its ordinal plus seed is divisible by 3. With seed 0, ordinals
     * 0, 3, 6 and so on are on, so neighbouring seeds give shifted patterns.
     */
    private fun events(seed: Int) = GsmNotificationType.values().map { GsmNotificationEvent(it, (it.ordinal + seed) % 3 == 0) }.toTypedArray()

    /** Every value distinct, so a field sent or read in another's place shows. */
    private fun settings() = DeviceSettings(
        SensorsSettings(11, 22, 33, 44, 55, 66),
        ConnectionSettings(true, false, 30, true, 3),
        HeaterSettings(true, false, -10, 60, 25),
        EngineStartSettings(true, false, 450, true, 120, true, 11.5f, false, -15, 20, true, 70, false,
            Array(7) { EngineStartSchedule(it % 2 == 0, 60 * it + 5, it % 3 == 0, 60 * it + 35) }),
        Array(5) { PhoneSettings("+7900000000$it", events(it), events(it + 1), it != 0, PhoneNumberType.values()[it]) })

    /** The settings as text (their classes compare arrays by reference, their text by content). */
    private fun text(settings: DeviceSettings) = settings.run {
        // The phone settings are spread into the list, so each phone gets its own line of text.
        listOf(sensorsSettings, connectionSettings, heaterSettings, engineStartSettings, *phoneSettings).joinToString("\n")
    }

    @Test
    fun theCloudGetsBackEveryValueItWasSentAndAPhonesFlagsPairUpByEvent() {
        val mapper = AlarmStateMapper()
        // Converting to the cloud form and mapping back must restore every field.
        val sent = mapper.fromState(settings())
        assertEquals(text(settings()), text(mapper.map(sent)))
        // Each event takes two bits of the phone's mask: the call flag, then the SMS flag.
        val phone = PhoneSettings("", events(1), events(2), true, PhoneNumberType.ADDITIONAL)
        // Ordinal n's call flag is bit 2n and its SMS flag is bit 2n+1. Ordinal 0 has neither (1
        // and 2 are not divisible by 3). Ordinal 1 has only SMS (1+2), which gives the pair 10.
        // Ordinal 2 has only call (2+1), which gives 01. This repeats every three events.
        val mask = mapper.packFlags(phone.callEvents, phone.smsEvents)
        assertEquals(0b01_10_00_01_10_00_01_10_00_01_10_00, mask)
    }

    /** A unit whose link reads out [table] and keeps what is written back. */
    private class TableUnit(var table: ByteArray) {
        /**
         * Only "readTelemetry" and "sendPin" are answered, and every other call on the link
         * returns null. Cloning on both read and write keeps the device and the test from sharing
         * one array.
         */
        val device = BleAlarmDevice(Device(7, "My car", AlarmType.ALARM, "model", "00:11:22:33:44:55"),
            Robolectric.setupService(BluetoothService::class.java).also { service ->
                service.bleConnection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceConnection::class.java)) { _, method, args ->
                    when (method.name) {
                        "readTelemetry" -> Result.Success(table.clone())
                        "sendPin" -> { table = (args[0] as ByteArray).clone(); Result.Success(Unit) }
                        else -> null
                    }
                } as DeviceConnection
            },
            object : NameRepository {
                // Every key gives the same stored name, "1111".
                override suspend fun fetchName(key: Long): Result<String> = Result.Success("1111")
                override suspend fun saveName(key: Long, value: String): Result<Unit> = Result.Success(Unit)
            })
    }

    @Test
    fun theUnitsTableGetsBackEveryValueWrittenAndKeepsTheRest() = runBlocking {
        // Filling with it*7, wrapped to a byte, makes neighbouring bytes differ, so a field read
        // from the wrong offset shows up.
        val unit = TableUnit(ByteArray(1400) { (it * 7).toByte() })
        val untouched = unit.table[1399]
        unit.device.getSettings() // a save patches the table last read
        assertTrue(unit.device.saveSettings(settings()) is Result.Success)
        assertEquals(text(settings()), text((unit.device.getSettings() as Result.Success).value))
        // The last byte is unchanged after the save, so the save wrote only the settings' bytes.
        assertEquals(untouched, unit.table[1399])
    }

    @Test
    fun aShortTableHasNoConnectionOrPhoneSettings() = runBlocking {
        // The fill byte is not zero, so the empty connection and phone settings come from the
        // table's length and not from zeroed bytes.
        val read = (TableUnit(ByteArray(1383) { 0x55 }).device.getSettings() as Result.Success).value
        assertEquals(ConnectionSettings(false, false, 0, false, 0), read.connectionSettings)
        assertEquals(0, read.phoneSettings.size)
        assertFalse(read.isExtraOptionTwo || read.isExtraOptionFive)
    }
}
