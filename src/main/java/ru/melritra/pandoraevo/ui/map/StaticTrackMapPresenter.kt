/*
 * Drives a map screen that replays a stored track. On first attach it picks the map provider and
 * theme from cached settings, applies the cached measurement system and loads the device session,
 * then hands the presenter to a connected step. Later calls move the car marker to an entry of
 * trackPoints and show that point's formatted info. Indices past the end of the list are ignored,
 * so nothing is shown until trackPoints holds points.
 */
package ru.melritra.pandoraevo.ui.map

import app.device.model.Device
import app.track.model2.TrackPoint
import app.settings.model.MapProvider
import app.account.interactor.GetCachedAccountUseCase
import app.usecase.base.Result
import app.device.usecase.GetAlarmDevices
import c.a.e.a.phonecache.CachePhoneCount
import c.a.e.a.phonecache.CachePhoneSync
import c.a.e.a.phonecache.GetDefaultMapTypesUseCase
import ru.talrolor.domain.interactor.device.DeviceTrackHandler
import app.init.AppDefaults
import app.main.client.presentation.mapper.track.TripDistanceFormatter
import app.main.client.presentation.mapper.track.TripStatusFormatter
import app.devicemap.MapView2
import app.devicemap.StaticTrackDeviceConnectedLambda
import ru.talrolor.domain.model.MeasurementUnits
import app.theme2.MapTheme
import kotlinx.coroutines.cancelChildren
import moxy.presenterScope
import org.koin.core.inject
import ru.melritra.domain.exception.device.DeviceSessionNotFoundException

class StaticTrackMapPresenter(val trackId: Long) : BaseMapPresenter<MapView2>() {
    private val sessionLoader by inject<GetAlarmDevices>()
    private val cacheProvider by inject<GetCachedAccountUseCase>()
    private val tariffProvider by inject<CachePhoneCount>()
    private val mapTypeProvider by inject<CachePhoneSync>()
    val pointProvider by inject<DeviceTrackHandler>()
    private val mapTypeUseCase by inject<GetDefaultMapTypesUseCase>()

    val mapSettings by inject<TripStatusFormatter>()
    val mapConfigurator by inject<TripDistanceFormatter>()

    var device: Device? = null
    /**
     * Starts empty, so both point methods do nothing until points are added here.
     */
    var trackPoints: MutableList<TrackPoint> = mutableListOf()

    /**
     * Unlike jumpToTrackPoint, this passes true as the third flag and lets the caller decide
     * whether to center the map.
     */
    fun moveCarToTrackPoint(pointIndex: Int, centerMap: Boolean) {
        safeLaunch {
            // Only the upper bound is checked: with 5 points, index 5 or above is a no-op.
            if (pointIndex < trackPoints.size) {
                val trackPointInfo = mapSettings.map(trackPoints[pointIndex])
                viewState.updateCarOnMap(
                    trackPoints[pointIndex].coordinates, 0.0, true,
                    centerMap
                )
                viewState.showTrackPointInfo(trackPointInfo)
            }
        }
    }

    /** Puts the car straight on the track point, with no animation, and shows its info. */
    fun jumpToTrackPoint(pointIndex: Int) {
        safeLaunch {
            if (pointIndex < trackPoints.size) {
                viewState.updateCarOnMap(trackPoints[pointIndex].coordinates, 0.0, false, false)
                viewState.showTrackPointInfo(mapSettings.map(trackPoints[pointIndex]))
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        safeLaunch {
            // Any non-Success result falls back to YANDEX.
            val mapType = (mapTypeUseCase.execute() as? Result.Success<MapProvider>)?.value ?: MapProvider.YANDEX
            // A cached tariff string, when present, refines the provider through fromType, with
            // the chosen map type as the second argument.
            val tariff = (tariffProvider.execute() as? Result.Success<*>)?.value as String?
            val newMapProvider = if (tariff != null) {
                MapProvider.fromType(tariff, mapType)
            } else {
                mapType
            }

            // The theme is resolved against the final provider, so it must run after the tariff
            // step; with no cached mode, resolvedTheme stays null.
            val mapMode = (mapTypeProvider.execute() as? Result.Success<*>)?.value as String?
            val resolvedTheme = if (mapMode != null) {
                MapTheme.resolve(newMapProvider, MapTheme.fromType(mapMode))
            } else {
                null
            }
            // Without a stored theme the default one follows the default map type
            val mapTheme = resolvedTheme ?: AppDefaults.fallbackTheme
            viewState.changeMapProvider(newMapProvider, mapTheme)
            ((cacheProvider.execute() as? Result.Success<*>)?.value as? MeasurementUnits)?.measurementSystemType?.let {
                mapSettings.measurementSystem = it
            }
            val session = (sessionLoader.execute() as? Result.Success<Device>)?.value
            if (session == null) {
                // Without a device session the error is shown and every child of presenterScope,
                // this coroutine included, is cancelled.
                viewState.showError(DeviceSessionNotFoundException())
                presenterScope.coroutineContext.cancelChildren()
            } else {
                // device is set before the connected step is launched, so the presenter it
                // receives already holds the session.
                device = session
                safeLaunch {
                    StaticTrackDeviceConnectedLambda(this@StaticTrackMapPresenter)()
                }
            }
        }
    }
}
