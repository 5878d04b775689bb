/*
 * Checks three map rules under Robolectric: cloud geozone JSON turned into circle and polygon
 * zones by Gson and GeozoneMapper, the map types that the Koin-provided use case offers, and what
 * YandexMapFragment draws on its MapView. The drawing test hosts the fragment in a bare
 * FragmentActivity and idles the main looper before touching the map. It then draws a track, a
 * circle and markers, and reads them back in drawing order from the map's single nested object
 * collection, together with the camera position.
 */
package app.devicemap

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import api.geozone.GeoZone
import app.geo.location.Coordinates
import app.geo.zone.CircleZone
import app.geo.zone.PolygonZone
import app.map.yandex.YandexMapFragment
import app.network.mapper.geozone.GeozoneMapper
import app.settings.model.MapProvider
import app.usecase.base.Result
import c.a.e.a.phonecache.GetAllAvailableMapTypesUseCase
import com.google.gson.Gson
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.R

/** The map's rules: geozones from the cloud's JSON, the map type on this phone, and what the map draws. */
@RunWith(RobolectricTestRunner::class)
class MapRulesTest {

    /**
     * Gson fills a GeoZone from the JSON and GeozoneMapper turns it into a zone, so each case
     * checks both steps together.
     */
    private fun zone(json: String) = GeozoneMapper().map(Gson().fromJson(json, GeoZone::class.java))

    @Test
    fun geozonesBecomeCirclesAndPolygons() {
        // The points field is a JSON string holding a nested array, not an array itself. A circle
        // takes its one point as the centre, and its integer radius comes back as a float.
        val circle = zone("""{"id":7,"name":"home","points":"[[55.7,37.6]]","radius":250,"type":"circle"}""") as CircleZone
        assertEquals(Coordinates(55.7, 37.6), circle.center)
        assertEquals(250f, circle.radius)
        // The polygon carries no name or radius, and its three points keep their order.
        val polygon = zone("""{"id":8,"points":"[[55.0,37.0],[55.1,37.0],[55.1,37.2]]","type":"polygon"}""") as PolygonZone
        assertEquals(listOf(Coordinates(55.0, 37.0), Coordinates(55.1, 37.0), Coordinates(55.1, 37.2)), polygon.points)
    }

    /** A phone with neither Google nor Huawei services offers Google first, then Yandex. */
    @Test
    fun mapTypesFollowThePhonesServices() {
        // The use case is run inside runBlocking, and the cast below fails the test on any result
        // other than Success.
        val types = runBlocking { KoinContextHandler.get().get<GetAllAvailableMapTypesUseCase>().execute() }
        assertEquals(listOf(MapProvider.GOOGLE, MapProvider.YANDEX), (types as Result.Success).value)
    }

    @Test
    fun yandexMapDrawsTrackZoneMarkerAndFitsTheCamera() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The "map_theme" argument set to "dark" is what the night-mode check below expects to
        // see.
        val fragment = YandexMapFragment().apply { arguments = Bundle().apply { putString("map_theme", "dark") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs the fragment's posted work, so its view and map exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val map = fragment.requireView().findViewById<MapView>(R.id.mapView).map
        assertTrue(fragment.observeCameraMoves().value && map.isNightModeEnabled)

        val track = listOf(Coordinates(55.70, 37.50), Coordinates(55.80, 37.60), Coordinates(55.75, 37.70))
        // The check below expects the first drawn object to be a polyline through these three
        // points with this green stroke.
        fragment.drawPolygon(0xff00ff00.toInt(), 10, track)
        fragment.drawCircle(0xff0000ff.toInt(), 7, 0x330000ff, Coordinates(55.0, 37.0), 500)
        val controller: c.a.a.m.e.f.map.MapView2 = fragment
        // Both marker calls pass 0 as the first argument. The checks find the object after the
        // circle at track[1], turned 90 degrees, with a 48-wide image.
        controller.addMarker(0, ColorDrawable(0xffff0000.toInt()), track[0], size = 48)
        controller.addMarker(0, null, track[1], rotation = 90f)
        fragment.drawPolyline(0, 15, *track.toTypedArray())
        fragment.setScrollEnabled(false)

        // Every object lies in one nested collection, in the order it was drawn: line, circle,
        // marker.
        val drawn = (map.mapObjects.objects.single() as MapObjectCollection).objects
        val line = drawn[0] as PolylineMapObject
        assertEquals(track, line.geometry.points.map { Coordinates(it.latitude, it.longitude) })
        assertEquals(0xff00ff00.toInt(), line.strokeColor)
        val circle = drawn[1] as CircleMapObject
        assertEquals(500f, circle.geometry.radius)
        assertEquals(0x330000ff, circle.fillColor)
        val marker = drawn[2] as PlacemarkMapObject
        assertEquals(Coordinates(55.80, 37.60), Coordinates(marker.geometry.latitude, marker.geometry.longitude))
        assertEquals(90f, marker.direction)
        assertEquals(48, marker.image!!.image.width)
        // The camera centres on the box around the track's points.
        assertEquals(55.75, map.cameraPosition.target.latitude, 1e-9)
        // Latitudes 55.70 to 55.80 and longitudes 37.50 to 37.70 put the box's middle at 55.75,
        // 37.60.
        assertEquals(37.60, map.cameraPosition.target.longitude, 1e-9)
        // With a single point, the camera centres on that point rather than on a box, and the
        // second argument, 15, comes back as the zoom.
        fragment.drawPolyline(0, 15, track[2])
        fragment.setScrollEnabled(true)
        assertEquals(Coordinates(55.75, 37.70), Coordinates(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude))
        assertEquals(15f, map.cameraPosition.zoom)
    }
}
