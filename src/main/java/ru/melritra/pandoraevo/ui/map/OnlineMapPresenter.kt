/*
 * Drives a map that follows one device's live position. onFirstViewAttach picks the map provider
 * and theme from stored settings, with fallbacks. onAlarmDeviceSet collects the device's state
 * flow, moves the marker, and starts or stops a tracking routine as the tracking flag changes.
 * Coroutines hang off deviceJob, and updatesJob is a child job that can be cancelled without
 * ending the state collection. isUpdating keeps tracking from being launched twice, and detachView
 * cancels the jobs.
 */
package ru.melritra.pandoraevo.ui.map

import app.init.AppDefaults
import app.devicemap.MapView2
import app.theme2.MapTheme
import app.device.model.DeviceApi
import app.device.status.DeviceState
import app.geo.location.Coordinates
import app.settings.model.MapProvider
import app.usecase.base.Result
import app.device.usecase.GetAlarmDeviceById
import c.a.e.a.phonecache.CachePhoneCount
import c.a.e.a.phonecache.CachePhoneSync
import c.a.e.a.phonecache.GetDefaultMapTypesUseCase
import ru.talrolor.domain.interactor.device.DeviceProfileIdHandler
import app.devicemap.StartTrackLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import moxy.presenterScope
import timber.log.Timber

class OnlineMapPresenter() : BaseMapPresenter<MapView2>() {

    /**
     * Each dependency is resolved from Koin on first access, and LazyThreadSafetyMode.NONE does no
     * locking.
     */
    private val settingsRepository: Lazy<CachePhoneCount> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val mapKeyRepository: Lazy<CachePhoneSync> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val routeRepository: Lazy<DeviceProfileIdHandler> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val locationRepository: Lazy<GetAlarmDeviceById> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val defaultMapTypes: Lazy<GetDefaultMapTypesUseCase> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /** The presenter's own view job, cancelled once a device is set and on detach. */
    private val viewJob = SupervisorJob(presenterScope.coroutineContext[Job])

    // Parent of the device coroutines; updatesJob is recreated for every connected device
    private val deviceJob = SupervisorJob(presenterScope.coroutineContext[Job])
    var updatesJob = SupervisorJob(deviceJob)
    var isUpdating = false

    private fun showLocation(state: DeviceState) {
        viewState.hideLoading()
        viewState.updateCarOnMap(Coordinates(state.latitude, state.longitude), state.rotation, true, false)
    }

    /**
     * Cancelling the previous device's coroutines and clearing the flag first stops an earlier
     * device's collection from still moving the marker.
     */
    override fun onAlarmDeviceSet(alarmDevice: DeviceApi) {
        viewJob.cancel()
        deviceJob.cancelChildren()
        isUpdating = false
        // A new job is needed because a cancelled job can't parent new coroutines, so anything
        // launched under the old one would be cancelled at once.
        updatesJob = SupervisorJob(deviceJob)
        safeLaunch(deviceJob) {
            waitForMap()
            when (val flow = alarmDevice.observeDeviceState()) {
                is Result.Success -> {
                    flow.value.filterNotNull().collect {
                        showLocation(it)
                        // Every emission moves the marker, but only the tracking flag decides
                        // whether the tracking routine runs.
                        if (it.signalState.tracking) {
                            deviceInfo?.id?.let { deviceId ->
                                if (!isUpdating) {
                                    // The flag is set before launching so that repeated emissions
                                    // with tracking on start the routine only once.
                                    isUpdating = true
                                    safeLaunch {
                                        safeLaunch(updatesJob) {
                                            StartTrackLambda(this@OnlineMapPresenter, deviceId)()
                                        }
                                    }
                                }
                            }
                        } else {
                            // This cancels only the tracking routine, and the state collection
                            // keeps running.
                            updatesJob.cancel()
                            isUpdating = false
                            viewState.setStopTrackingOnLastPoint()
                        }
                    }
                }
                is Result.Failure -> {
                    viewState.showError(flow.cause)
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        safeLaunch {
            // The default provider is the stored default, or YANDEX if that read fails or returns
            // null.
            val default = when (val result = defaultMapTypes.value.execute()) {
                is Result.Success -> result.value
                is Result.Failure -> null
            } ?: MapProvider.YANDEX
            // If the settings read fails, the default provider is used; otherwise the stored name
            // is mapped with fromType, which is also given the default.
            val mapProvider = when (val result = settingsRepository.value.execute()) {
                is Result.Success -> result.value
                is Result.Failure -> null
            }?.let { name ->
                MapProvider.fromType(name as String, default)
            } ?: default
            // mapTheme stays null when the theme read fails, and the fallback theme is then used
            // in the call below.
            val mapTheme = when (val result = mapKeyRepository.value.execute()) {
                is Result.Success -> result.value
                is Result.Failure -> null
            }?.let { name ->
                MapTheme.resolve(mapProvider, MapTheme.fromType(name as String))
            }
            viewState.changeMapProvider(mapProvider, mapTheme ?: AppDefaults.fallbackTheme)
        }
    }

    override fun onConnectionFailed() {
        deviceInfo?.id?.let { deviceId ->
            safeLaunch {
                // A one-off fetch of the device's state refreshes the marker. A failure is
                // ignored, and nothing happens without a device id.
                when (val result = locationRepository.value.execute(deviceId)) {
                    is Result.Success -> {
                        showLocation(result.value)
                    }
                    is Result.Failure -> null
                }
            }
        }
    }

    override fun attachView(view: MapView2) {
        Timber.d("Resume Updates Online Map")
        super.attachView(view)
    }

    override fun detachView(view: MapView2) {
        Timber.d("Stop Updates Online Map")
        viewJob.cancel()
        deviceJob.cancelChildren()
        updatesJob.cancel()
        super.detachView(view)
    }
}
