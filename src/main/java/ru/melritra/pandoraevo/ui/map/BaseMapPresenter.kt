package ru.melritra.pandoraevo.ui.map

import app.permission.state.LocationPermission
import c.a.e.a.gps.GpsUpdates
import app.phone.usecase.PhoneByIdUseCase
import app.phone.usecase.PhoneUseCase
import app.devicemap.MapView2
import app.extensions.isEmpty
import app.geo.location.Coordinates
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter

abstract class BaseMapPresenter<V : MapView2> : BaseAlarmDevicePresenter<V>() {

    private val coordinatesRepository: Lazy<PhoneByIdUseCase> = lazy(
        LazyThreadSafetyMode.NONE
    ) { get() }
    private val mapRepository: Lazy<PhoneUseCase> = lazy(
        LazyThreadSafetyMode.NONE
    ) { get() }
    private val gpsRepository: Lazy<GpsUpdates> = lazy(
        LazyThreadSafetyMode.NONE
    ) { get() }

    /**
     * Child of the presenter scope's job; detach cancels its children (GPS and coordinate
     * collection) while the scope stays reusable; a failed lookup of the phone's place leaves the
     * GPS state collection running.
     */
    private val scope: Job = SupervisorJob(presenterScope.coroutineContext[Job])

    init {
        // Child job of scope, not kept
        Job(scope)
    }

    val mapReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var gpsJob: Job? = null
    private var mobileCoordinatesJob: Job? = null

    private var mapMode: LocationPermission? = null
    private val delayMillis: Long = 3000L

    override fun onDestroy() {
        super.onDestroy()
        gpsJob?.cancel()
        mobileCoordinatesJob?.cancel()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starts once per presenter; after a detach it restarts only when GPS next reports
        // LOCATION_ENABLED.
        showMobileCoordinatesOnMap()
    }

    override fun attachView(view: V) {
        super.attachView(view)
        startObserveGps()
    }

    override fun detachView(view: V) {
        scope.cancelChildren()
        // Child job of scope, not kept
        Job(scope)
        // Reset so the first GPS state after reattach is handled even if it did not change.
        mapMode = null
        super.detachView(view)
    }

    private fun showMobileCoordinatesOnMap() {
        // Keeps a single collector, since this runs on first attach and on every LOCATION_ENABLED.
        mobileCoordinatesJob?.cancel()
        mobileCoordinatesJob = safeLaunch(scope) {
            coordinatesRepository.value.execute(delayMillis).collect { coordinates ->
                if (!(coordinates as Coordinates).isEmpty()) viewState.updateMobileOnMap(coordinates, true)
            }
        }
    }

    private fun startObserveGps() {
        gpsJob?.cancel()
        gpsJob = safeLaunch(scope) {
            gpsRepository.value.execute().collect {
                // Acts only on a changed state, so repeated emissions don't reopen prompts or
                // restart coordinate collection.
                if (mapMode == null || mapMode != it) {
                    mapMode = it
                    when (it) {
                        LocationPermission.NOT_PERMITTED -> viewState.showGpsPermission()
                        LocationPermission.DISABLED -> viewState.showGpsEnable()
                        LocationPermission.ENABLED -> showMobileCoordinatesOnMap()
                    }
                }
            }
        }
    }

    /**
     * Called once location is allowed: the GPS state is read again, which shows the phone's own
     * position when location is on.
     */
    fun onLocationPermissionGranted() {
        startObserveGps()
    }

    /**
     * Suspends until mapReady is true; returns immediately if it already is.
     */
    suspend fun waitForMap() {
        mapReady.first { it }
    }

}
