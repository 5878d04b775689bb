package app.devicemap

import app.network.openScreen
import app.network.signedInWithCar
import app.network.waitFor
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Service
import android.content.pm.PackageManager.PERMISSION_DENIED
import androidx.fragment.app.FragmentActivity
import app.cache.param.CacheDeviceEventHistoryParam
import app.cache.param.DeviceEventParam
import app.cache.usecase.CacheDeviceEventHistory
import app.data.repository.MediaRepository
import app.device.command.DeviceCommand
import app.device.history.ServiceEvent
import app.device.history.TrackSegment
import app.geo.location.Coordinates
import app.main.client.navigation.Navigator
import app.model.notice.NoticeItem
import app.pin.dialog.ItemListDialogFragment
import app.repository.device.DataSource
import app.settings.main.view.AppMainSettingsFragment
import app.settings.model.MapProvider
import app.usecase.base.Result
import cloud.StandInCloud
import com.karumi.dexter.DexterActivity
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.AppSettingsActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity

/**
 * The device map from the start, signed in with a car that drove out of its geozone: the map type
 * picked in the app's settings (Yandex), the online map, the trip's track and the zone event.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceMapJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = KoinContextHandler.get()

    /** Opens the map as the control screen (0) and the history (2 with a trip, 3 for an event) do; what it draws. */
    private fun openMap(from: Activity, type: Int, trackId: Long?, until: (List<MapObject>) -> Boolean): List<MapObject> {
        while (shadowOf(app).nextStartedActivity != null) { }
        koin.get<Navigator>().openDeviceMap(from, type, trackId)
        val screen = openScreen(shadowOf(app).nextStartedActivity) as FragmentActivity
        return waitFor {
            val map = screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.mapContainer)
            val objects = (map?.view?.findViewById<MapView>(R.id.mapView)?.map?.mapObjects?.objects?.single() as MapObjectCollection?)?.objects
            objects?.takeIf(until)
        }
    }

    private fun List<MapObject>.car() = filterIsInstance<PlacemarkMapObject>().first().geometry.let { Coordinates(it.latitude, it.longitude) }

    @Test
    fun theMapShowsTheCarItsTrackAndAZoneEvent() = runBlocking<Unit> {
        val id = signedInWithCar("Oleg", "Sokolov").device.id
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val devices = koin.get<MediaRepository>()

        // The map type, picked in the app's settings among those the code offers on this phone.
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get() as FragmentActivity
        val settingsScreen = settings.supportFragmentManager.fragments.first { it is AppMainSettingsFragment } as AppMainSettingsFragment
        waitFor { settingsScreen.presenter.settingsState }
        settingsScreen.binding.appMapLayout.performClick()
        val dialog = waitFor { settingsScreen.childFragmentManager.fragments.firstOrNull { it is ItemListDialogFragment } as ItemListDialogFragment? }
        val yandex = dialog.items.map { it as NoticeItem }.single { it.id == MapProvider.YANDEX.ordinal }
        dialog.listener.onItemSelected(yandex, dialog.items.indexOf(yandex))
        waitFor { settingsScreen.presenter.mapProvider.takeIf { it == MapProvider.YANDEX } }

        // The car drives: engine on, two position reports (the second outside its zone), engine off.
        val cloud = koin.get<DataSource>()
        cloud.setStatus(id, DeviceCommand.START_ENGINE)
        val route = listOf(Coordinates(55.75, 37.62), Coordinates(55.752, 37.625), Coordinates(55.76, 37.64))
        route.drop(1).forEach { StandInCloud.get().state.moveDevice(id, it.latitude, it.longitude) }
        cloud.setStatus(id, DeviceCommand.STOP_ENGINE)

        // Online: the car's marker stands where the cloud has it; the refused location permission
        // leaves the map without the phone's own marker.
        val online = openMap(settings, 0, null) { it.any { o -> o is PlacemarkMapObject } && it.car() == route.last() }
        val asked = openScreen(waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == DexterActivity::class.java.name } }) as DexterActivity
        asked.onRequestPermissionsResult(42, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        waitFor { asked.isFinishing.takeIf { it } }
        assertEquals(listOf(route.last()), online.filterIsInstance<PlacemarkMapObject>().map { Coordinates(it.geometry.latitude, it.geometry.longitude) })

        // The trip from the history becomes one line through its points.
        val history = (devices.searchLibrary(DeviceEventParam(id, null, 10)) as Result.Success).value
        val trip = history.filterIsInstance<TrackSegment>().single()
        val track = openMap(settings, 2, trip.id) { it.any { o -> o is PolylineMapObject } }
        val line = track.filterIsInstance<PolylineMapObject>().single().geometry.points.map { Coordinates(it.latitude, it.longitude) }
        assertEquals(route, line.distinct())

        // The zone crossing opens at its own place, with its zone drawn.
        val crossing = history.filterIsInstance<ServiceEvent.DiagnosticEvent>().single()
        koin.get<CacheDeviceEventHistory>().execute(CacheDeviceEventHistoryParam(id, crossing))
        val event = openMap(settings, 3, null) { it.any { o -> o is CircleMapObject } }
        assertEquals(route.last().latitude, event.car().latitude, 1e-5)
        assertEquals(route.last().longitude, event.car().longitude, 1e-5)
        val zone = event.filterIsInstance<CircleMapObject>().single().geometry
        assertEquals(route.first(), Coordinates(zone.center.latitude, zone.center.longitude))
        assertEquals(500f, zone.radius)

        // Back from the background, the online map still follows the car.
        while (shadowOf(app).nextStartedActivity != null) { }
        koin.get<Navigator>().openDeviceMap(settings, 0, null)
        val intent = shadowOf(app).nextStartedActivity
        val again = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        fun car() = ((again.get() as FragmentActivity).supportFragmentManager.fragments.single().childFragmentManager.findFragmentById(R.id.mapContainer)?.view?.findViewById<MapView>(R.id.mapView)?.map?.mapObjects?.objects?.singleOrNull() as MapObjectCollection?)?.objects?.takeIf { it.any { o -> o is PlacemarkMapObject } }?.car()
        waitFor { car()?.takeIf { it == route.last() } }
        again.pause().stop().restart().start().resume()
        StandInCloud.get().state.moveDevice(id, 55.77, 37.66)
        waitFor<Coordinates> { car()?.takeIf { it == Coordinates(55.77, 37.66) } }

        // The finished trip opens where it ended.
        koin.get<CacheDeviceEventHistory>().execute(CacheDeviceEventHistoryParam(id, trip))
        val ended = openMap(settings, 3, null) { it.any { o -> o is PlacemarkMapObject } }
        assertEquals(route.last().latitude, ended.car().latitude, 1e-5)
        assertEquals(route.last().longitude, ended.car().longitude, 1e-5)
    }
}
