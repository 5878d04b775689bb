/*
 * Checks the mappers that turn parsed cloud JSON into app models. DeviceStatusMapper maps a device
 * profile, PartitionListMapper maps a status list keyed by device id, and ItemConverter maps
 * history events. Each input is a JSON literal that Gson reads into the API class; no Android
 * runtime is used.
 */
package app.network

import api.alarm.ApiDeviceProfile
import api.alarm.ApiDeviceStatusList
import api.devicehistory.HistoryEvent
import app.alarm.mapper.DeviceStatusMapper
import app.alarm.mapper.PartitionListMapper
import app.device.history.EventRecord
import app.device.history.TrackSample
import app.device.model.AlarmType
import app.forecast.convert.ItemConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the mappers that turn the cloud's answers into the app's devices and history. */
class CloudMapperRulesTest {
    private val gson = Gson()

    @Test
    fun aDeviceProfileKeepsKnownTypesFlagsOfOneAndItsPhonesInOrder() {
        // The type "tracker" is not a known one, so it maps to UNKNOWN. Only a flag of exactly 1
        // counts: heater 1 is on and autostart 2 is off.
        val profile = DeviceStatusMapper().map(gson.fromJson("""{"id":5,"name":"Van","type":"tracker","phone1":"+2","features":{"heater":1,"autostart":2,"bluetooth":1}}""", ApiDeviceProfile::class.java))
        assertEquals(AlarmType.UNKNOWN, profile.device.type)
        assertTrue(profile.deviceFeatures.heaterSupport && profile.deviceFeatures.hasInternet)
        assertFalse(profile.deviceFeatures.autostartSupport)
        assertTrue(profile.deviceBluetoothFeatures.bluetoothSupport)
        // With no first phone, the second one is the first SIM.
        assertEquals(listOf("+2"), profile.deviceGsmInfo.sims.map { it.simNumber })

        // With no features and no phones, hasInternet is false, unlike the profile above.
        val bare = DeviceStatusMapper().map(gson.fromJson("""{"id":6,"name":"Car","type":"alarm"}""", ApiDeviceProfile::class.java))
        assertEquals(AlarmType.ALARM, bare.device.type)
        assertFalse(bare.deviceFeatures.hasInternet)
    }

    @Test
    fun theStatusListCountsOnlyOnlineOneAndTheLastActiveSim() {
        // Device 5 has online 1 and is active; device 6 has some other value and is not. The
        // records come out in key order.
        val records = PartitionListMapper().map(gson.fromJson("""{"stats":{"5":{"online":1,"sims":[{"phoneNumber":"+1","isActive":true},{"phoneNumber":"+2","isActive":true}]},"6":{"online":1700000000}}}""", ApiDeviceStatusList::class.java))
        assertEquals(listOf(5L to true, 6L to false), records.map { it.deviceId to it.active })
        // Both SIMs are active, so the current SIM is the last active one, index 1; the SIMs keep
        // their JSON order.
        assertEquals(1, records[0].deviceGsmInfo.currentSim)
        assertEquals(listOf("+1", "+2"), records[0].deviceGsmInfo.sims.map { it.simNumber })
    }

    @Test
    fun anOpenTripIsOnlyItsSummaryAndAnUnreadableEventBodyGivesAnEmptyReport() {
        val converter = ItemConverter()
        // A trip with closed 0 yields only its summary sample, with no segment.
        val openTrip = converter.map(gson.fromJson("""{"type":2,"time":100,"obj":{"id":3,"dev_id":5,"closed":0,"start":50,"end":100}}""", HistoryEvent.TripEvent::class.java))
        assertEquals(listOf(TrackSample::class), openTrip.map { it::class })

        // The body is a JSON object written inside a string, parsed into eventBody.
        val read = converter.map(gson.fromJson("""{"type":0,"time":100,"obj":{"id":1,"dev_id":5,"eventid1":1,"body":"{\"phone\":\"+7\",\"metka\":2}"}}""", HistoryEvent.PositionEvent::class.java)).single() as EventRecord
        assertEquals("+7", read.eventBody.phone)
        val unreadable = converter.map(gson.fromJson("""{"type":0,"time":100,"obj":{"id":2,"dev_id":5,"eventid1":1,"body":"not json"}}""", HistoryEvent.PositionEvent::class.java)).single() as EventRecord
        // An unparsable body gives an empty event body rather than an error.
        assertEquals("", unreadable.eventBody.phone)
        // A time of 100 seconds becomes a timestamp of 100_000 milliseconds.
        assertEquals(100_000L, unreadable.timestamp.time)
    }
}
