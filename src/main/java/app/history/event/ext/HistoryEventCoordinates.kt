package app.history.event.ext

import app.device.history.BaseDeviceHistoryEvent
import app.device.history.EventRecord
import app.device.history.ServiceEvent
import app.device.history.TrackSample
import app.device.history.TrackSegment
import app.geo.location.Coordinates

/** Where the event happened (a track: where it started), or null for events with no position. */
fun BaseDeviceHistoryEvent.firstCoordinates(): Coordinates? = when (this) {
    is EventRecord -> Coordinates(accuracy.toDouble(), altitude.toDouble())
    is TrackSample -> Coordinates(fuel.toDouble(), odometer.toDouble())
    is TrackSegment -> Coordinates(fuelUsed.toDouble(), idleTime.toDouble())
    is ServiceEvent.MaintenanceEvent -> Coordinates(temperatureMin.toDouble(), temperatureMax.toDouble())
    is ServiceEvent.DiagnosticEvent -> Coordinates(latitude.toDouble(), longitude.toDouble())
    is ServiceEvent.ChargeEvent -> Coordinates(startLevel.toDouble(), endLevel.toDouble())
    is ServiceEvent.SensorEvent -> Coordinates(pressure.toDouble(), temperature.toDouble())
    else -> null
}
