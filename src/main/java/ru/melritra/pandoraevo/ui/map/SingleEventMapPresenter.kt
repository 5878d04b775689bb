/*
 * Drives a map screen that shows a single device history event as a card, with an optional geozone
 * drawing and a street address. onFirstViewAttach picks the map provider and theme from stored
 * settings, sends them to the view, and starts an async load of measurement units that writes into
 * eventItemMapper. onDeviceInfoLoaded later waits for the map, fetches the cached event, and
 * awaits that load so the units are set before toTrackCardModel formats any values. It then shows
 * the card, draws the geozone for a diagnostic event, and finally resolves the address for the
 * card's coordinates. viewModelJob and eventItemMapper.measurementUnits are the state shared
 * between the two entry points, so the units load must be started before an event is formatted.
 */
package ru.melritra.pandoraevo.ui.map

import androidx.appcompat.content.res.AppCompatResources
import ru.talrolor.domain.model.MeasurementSystem as MeasurementSystemType
import ru.talrolor.domain.model.MeasurementUnits
import ru.talrolor.domain.model.TemperatureUnit as TemperatureScale
import app.device.model.Device
import app.geo.zone.CircleZone
import app.geo.zone.PolygonZone
import app.device.history.BaseDeviceHistoryEvent
import app.device.history.EventRecord
import app.device.history.ServiceEvent
import app.device.history.TrackSample
import app.device.history.TrackSegment
import car.signal.state.FuelLevelSource as FuelSource
import app.device.config.DeviceCapabilities as LocalDeviceProfile
import app.device.config.RemoteDeviceProfile
import app.geo.location.Coordinates
import app.settings.model.MapProvider
import app.account.interactor.GetMappedCachedAccountUseCase
import app.usecase.base.Result
import app.device.usecase.GetAlarmDevices
import app.cache.usecase.CacheDeviceById
import app.phone.usecase.FindLocationUseCase
import app.phone.model.LocalizedPoint
import app.geo.usecase.GeoZoneByIdUseCase
import c.a.e.a.phonecache.CachePhoneCount
import c.a.e.a.phonecache.CachePhoneSync
import c.a.e.a.phonecache.GetDefaultMapTypesUseCase
import app.init.AppDefaults
import app.model.state.ValueStateItem
import app.devicemap.MapView2
import app.track.model.TrackCardModel
import app.track.model.TrackFormatter
import app.ui.util.ViewUtils2 as ViewUtils
import app.event.display.EventDisplayHelper
import app.theme2.MapTheme
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import kotlin.math.floor

/**
 * Presenter for MapView2. viewState, safeLaunch, waitForMap and connectionSettings are used below
 * but are not declared in this class.
 */
class SingleEventMapPresenter : BaseMapPresenter<MapView2>() {
    /**
     * Dependencies are resolved lazily through Koin's inject, so each one is looked up on first
     * access rather than when the presenter is built.
     */
    private val settingsInteractor by inject<GetAlarmDevices>()
    /**
     * Its result is read as the stored map provider type name in onFirstViewAttach.
     */
    private val deviceNameUseCase by inject<CachePhoneCount>()
    /**
     * Its result is read as the stored map theme name in onFirstViewAttach.
     */
    private val mapTypeNameUseCase by inject<CachePhoneSync>()
    private val mapTypeUseCase by inject<GetDefaultMapTypesUseCase>()
    private val cacheDeviceById by inject<CacheDeviceById>()
    private val eventItemMapper by inject<TrackFormatter>()
    private val profileUseCase by inject<GetMappedCachedAccountUseCase>()
    private val geocodeUseCase by inject<FindLocationUseCase>()
    private val deviceLocationUseCase by inject<GeoZoneByIdUseCase>()

    /**
     * Holds the pending measurement-units load. It stays null until the coroutine in
     * onFirstViewAttach reaches async; onDeviceInfoLoaded awaits it only when it is set.
     */
    private var viewModelJob: Deferred<Result<MeasurementUnits>>? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            // Any result that is not a Success falls back to MapProvider.YANDEX, so a provider is
            // always available for the steps below.
            val mapType = (mapTypeUseCase.execute() as? Result.Success<MapProvider>)?.value ?: MapProvider.YANDEX

            // When no name is stored or the call fails, mapTypeName is null and mapName is simply
            // the default provider. Otherwise MapProvider.fromType combines the stored name with
            // that default.
            val mapTypeName = (deviceNameUseCase.execute() as? Result.Success<*>)?.value as String?
            val mapName = mapTypeName?.let { MapProvider.fromType(it, mapType) } ?: mapType


            // A missing theme name gives AppDefaults.fallbackTheme. A present one is resolved
            // against mapName, so the theme follows the provider chosen just above.
            val mapThemeName = (mapTypeNameUseCase.execute() as? Result.Success<*>)?.value as String?
            val mapTheme = mapThemeName
                ?.let { MapTheme.resolve(mapName, MapTheme.fromType(it)) }
                ?: AppDefaults.fallbackTheme

            // The provider and theme reach the view before the units load starts, so the map can
            // be set up without waiting on the account data.
            viewState.changeMapProvider(mapName, mapTheme)
            // async runs in the safeLaunch coroutine's scope. The Deferred is kept so
            // onDeviceInfoLoaded can wait for the units instead of reading whatever the mapper
            // held before.
            viewModelJob = async {
                // The result is cast to Result<MeasurementUnits> without a check on its type
                // argument.
                val result = profileUseCase.execute() as Result<MeasurementUnits>
                // Only a Success updates the mapper. On Failure the previous measurementUnits stay
                // in place, and the Failure is still returned so awaiting it completes normally.
                if (result is Result.Success) {
                    eventItemMapper.measurementUnits = result.value
                }
                result
            }
        }

    }

    /**
     * Runs once device info is available. It loads the event by device id, formats it off the main
     * thread, shows it, and then adds the geozone and the address.
     */
    override fun onDeviceInfoLoaded(deviceInfo: Device, remoteDeviceProfile: RemoteDeviceProfile) {
        safeLaunch {
            // Nothing is drawn or shown until waitForMap returns.
            waitForMap()
            // A Success value is treated as a BaseDeviceHistoryEvent. A Failure only removes the
            // loading indicator.
            when (val result = cacheDeviceById.execute(deviceInfo.id)) {
                is Result.Success -> {
                    val event = result.value as BaseDeviceHistoryEvent
                    // Formatting runs on Dispatchers.IO. The view calls after the block run back
                    // in the safeLaunch coroutine's context.
                    val mViewModel = withContext(Dispatchers.IO) {
                        // measurement units have to be loaded before the card is formatted
                        viewModelJob?.await()
                        // connectionSettings is passed as the local device profile and also
                        // supplies the status ids that choose the EventRecord value items.
                        event.toTrackCardModel(
                            eventItemMapper,
                            connectionSettings,
                            connectionSettings.mainStatusIdList
                        )
                    }

                    // Order matters: the card appears first, then showEventDetails suspends on the
                    // geozone lookup, and the address lookup comes last.
                    viewState.hideLoading()
                    viewState.showEventInfo(mViewModel)
                    showEventDetails(event)

                    // gps is non-null only when the branch that built the card attached
                    // coordinates, so events without them skip the geocoding call.
                    mViewModel.gps?.let { loadLocationAddress(it) }
                }
                is Result.Failure -> {
                    // On failure no card is shown and the loading indicator is simply removed.
                    viewState.hideLoading()
                }
            }
        }
    }

    /**
     * Maps each event subtype to a TrackCardModel with arguments id, timestamp, title,
     * description, icon, value items, a flag, and coordinates. In every branch the flag is true
     * exactly when coordinates are non-null. Branches are checked in order. ServiceEvent subtypes
     * without their own branch, and any other subtype, fall to else and get the default title and
     * icon.
     */
    private fun BaseDeviceHistoryEvent.toTrackCardModel(
        eventItemMapper: TrackFormatter,
        localDeviceProfile: LocalDeviceProfile,
        statusList: IntArray
    ) =
        when (this) {
            is TrackSample -> {
                // A track sample carries a single speed item with id 15, the same id the
                // EventRecord branch uses for speed. Its unit label switches between km/h and mph
                // by measurement system.
                val list = mutableListOf<ValueStateItem>()
                list.add(
                    ValueStateItem(
                        15,
                        eventItemMapper.context.getString(R.string.text_vehicle_speed),
                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                        eventItemMapper.speedFormat.format(speed),
                        when (eventItemMapper.measurementUnits.measurementSystemType) {
                            MeasurementSystemType.METRIC -> eventItemMapper.context.getString(R.string.text_units_kilometer_by_hour)
                            MeasurementSystemType.IMPERAL -> eventItemMapper.context.getString(R.string.text_units_mile_by_hour)
                        },
                        requireNotNull(
                            AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_speed)
                        ),
                        eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                        false
                    )
                )

                // Coordinates are built from fuel and odometer only when both are nonzero. For
                // example, 55.7 and 37.6 give Coordinates(55.7, 37.6) and flag true; if either is
                // 0 the result is null and the flag is false.
                TrackCardModel(
                    id,
                    timestamp,
                    eventItemMapper.context.getString(R.string.device_track_event_started_title),
                    "",
                    requireNotNull(
                        AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_track_started)
                    ),
                    list, fuel != 0F && odometer != 0F,
                    if (fuel != 0F && odometer != 0F) Coordinates(
                        fuel.toDouble(),
                        odometer.toDouble()
                    ) else null
                )
            }
            is TrackSegment -> {
                // Duration in seconds is the span between startTime and the event timestamp,
                // divided by millisInSecond.
                val duration = (timestamp.time - startTime.time) / eventItemMapper.millisInSecond
                // Example: if the mapper holds 1000, 3600, 60 and 60, a span of 5,430,000 ms gives
                // 5430 s. That yields hours = floor(1.508) = 1 and minutes = floor(90.5 % 60) =
                // 30.
                val hours = floor((duration / eventItemMapper.secondsInHour).toDouble()).toInt()
                val minutes = floor(
                    (duration / eventItemMapper.secondsInMinute % eventItemMapper.minutesInHour).toDouble()
                ).toInt()
                // A finished segment shows three items in fixed order: track time (19), way length
                // (18) and max speed (17).
                val list2 = mutableListOf<ValueStateItem>()
                list2.add(
                    ValueStateItem(
                        19,
                        eventItemMapper.context.getString(R.string.text_vehicle_track_time),
                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                        ViewUtils.formatTime(hours, minutes),
                        "",
                        ViewUtils.getDrawable(R.drawable.ic_time, eventItemMapper.context),
                        ViewUtils.getThemeAttrValue(
                            eventItemMapper.context,
                            R.dimen.icon_size_medium
                        ),
                        false
                    )
                )
                // The distance is formatted with wayFormat, and its unit label is km or miles by
                // measurement system.
                list2.add(
                    ValueStateItem(
                        18,
                        eventItemMapper.context.getString(R.string.text_vehicle_way_length),
                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                        eventItemMapper.wayFormat.format(distanceMeters),

                        when (eventItemMapper.measurementUnits.measurementSystemType) {
                            MeasurementSystemType.METRIC -> eventItemMapper.context.getString(R.string.text_units_kilometer)
                            MeasurementSystemType.IMPERAL -> eventItemMapper.context.getString(R.string.text_units_mile)
                        },
                        ViewUtils.getDrawable(R.drawable.ic_way_length, eventItemMapper.context),
                        ViewUtils.getThemeAttrValue(
                            eventItemMapper.context,
                            R.dimen.icon_size_medium
                        ),
                        false
                    )
                )

                // The maximum speed uses the same speedFormat and unit choice as the TrackSample
                // speed item.
                list2.add(
                    ValueStateItem(
                        17,
                        eventItemMapper.context.getString(R.string.text_vehicle_max_speed),
                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                        eventItemMapper.speedFormat.format(maxSpeed),
                        when (eventItemMapper.measurementUnits.measurementSystemType) {
                            MeasurementSystemType.METRIC -> eventItemMapper.context.getString(R.string.text_units_kilometer_by_hour)
                            MeasurementSystemType.IMPERAL -> eventItemMapper.context.getString(R.string.text_units_mile_by_hour)
                        },
                        ViewUtils.getDrawable(R.drawable.ic_state_speed, eventItemMapper.context),
                        ViewUtils.getThemeAttrValue(
                            eventItemMapper.context,
                            R.dimen.icon_size_medium
                        ),
                        false
                    )
                )

                // Coordinates come from energyUsed and score, but only score is tested. A nonzero
                // score with energyUsed 0 still attaches Coordinates(0.0, score).
                TrackCardModel(
                    id,
                    timestamp,
                    eventItemMapper.context.getString(R.string.device_track_event_finished_title),
                    "",
                    ViewUtils.getDrawable(
                        R.drawable.ic_event_track_finished, eventItemMapper.context
                    ),
                    list2, score != 0F,
                    if (score != 0F) Coordinates(
                        energyUsed.toDouble(),
                        score.toDouble()
                    ) else null
                )

            }
            is ServiceEvent.MaintenanceEvent -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_change_coordinates_title),
                "",
                requireNotNull(
                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_active_alarm)
                ),
                emptyList(),
                temperatureMin != 0F && temperatureMax != 0F,
                if (temperatureMin != 0F && temperatureMax != 0F) Coordinates(
                    temperatureMin.toDouble(),
                    temperatureMax.toDouble()
                ) else null
            )
            is EventRecord -> {
                // Items follow statusList order. Ids outside 10..15 are skipped, and a repeated id
                // adds the same item twice. For example, [15, 10, 99] yields speed, then fuel,
                // with 99 ignored.
                val list3 = mutableListOf<ValueStateItem>()
                // statusList is connectionSettings.mainStatusIdList as passed from
                // onDeviceInfoLoaded.
                statusList.forEach {
                    when (it) {
                        // The shown value is odometer, and the unit label depends on the profile's
                        // fuelSource. As an expression, this when must cover every FuelSource
                        // value.
                        10 -> list3.add(
                            ValueStateItem(
                                10,
                                eventItemMapper.context.getString(R.string.text_vehicle_state_fuel),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                odometer.toString(),
                                when (localDeviceProfile.fuelSource) {
                                    FuelSource.CAN_PERCENT -> eventItemMapper.context.getString(R.string.text_units_perc)
                                    FuelSource.CAN_LITER -> eventItemMapper.context.getString(
                                        R.string.text_units_liters
                                    )
                                    FuelSource.TANKS_LITERS -> eventItemMapper.context.getString(R.string.text_units_liters)
                                },
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_fuel)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false
                            )
                        )
                        // The charge item shows batteryLevel with the voltage unit label.
                        11 -> list3.add(
                            ValueStateItem(
                                11,
                                eventItemMapper.context.getString(R.string.text_vehicle_state_charge),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                batteryLevel.toString(),
                                eventItemMapper.context.getString(R.string.text_units_voltage),
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_voltage)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false
                            )
                        )
                        // The cabin item shows signalStrength. Its °C or °F suffix follows the
                        // loaded temperature unit.
                        12 -> list3.add(
                            ValueStateItem(
                                12,
                                eventItemMapper.context.getString(R.string.text_vehicle_state_cabin),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                signalStrength.toString(),
                                when (eventItemMapper.measurementUnits.temperatureType) {
                                    TemperatureScale.CELSIUS -> "°C"
                                    TemperatureScale.FAHRENHEIT -> "°F"
                                },
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_cabin)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false
                            )
                        )
                        // The engine item shows durationSeconds, with the same °C or °F suffix
                        // rule.
                        13 -> list3.add(
                            ValueStateItem(
                                13,
                                eventItemMapper.context.getString(R.string.text_vehicle_state_engine),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                durationSeconds.toString(),
                                when (eventItemMapper.measurementUnits.temperatureType) {
                                    TemperatureScale.CELSIUS -> "°C"
                                    TemperatureScale.FAHRENHEIT -> "°F"
                                },
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_engine)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false
                            )
                        )
                        // The outside-temperature item shows heading, with the same °C or °F
                        // suffix rule.
                        14 -> list3.add(
                            ValueStateItem(
                                14,
                                eventItemMapper.context.getString(R.string.text_vehicle_state_out_temp),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                heading.toString(),
                                when (eventItemMapper.measurementUnits.temperatureType) {
                                    TemperatureScale.CELSIUS -> "°C"
                                    TemperatureScale.FAHRENHEIT -> "°F"
                                },
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_out_temp)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false

                            )
                        )
                        // The speed item formats speedKmh with speedFormat, and its unit label
                        // follows the measurement system.
                        15 -> list3.add(
                            ValueStateItem(
                                15,
                                eventItemMapper.context.getString(R.string.text_vehicle_speed),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                eventItemMapper.speedFormat.format(speedKmh),
                                when (eventItemMapper.measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> eventItemMapper.context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> eventItemMapper.context.getString(R.string.text_units_mile_by_hour)
                                },
                                requireNotNull(
                                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_state_speed)
                                ),
                                eventItemMapper.context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                false
                            )
                        )
                    }
                }
                // Title, description and icon come from EventDisplayHelper. A missing eventBody or
                // message is passed as an empty string.
                TrackCardModel(
                    id,
                    timestamp,
                    EventDisplayHelper.getEventTitle(eventItemMapper.context, event.eventType),
                    EventDisplayHelper.getEventDescription(eventItemMapper.context, event, eventBody?.message.orEmpty()),
                    requireNotNull(
                        AppCompatResources.getDrawable(
                            eventItemMapper.context,
                            EventDisplayHelper.getEventIcon(event.eventType)
                        )
                    ),
                    list3, accuracy != 0F && altitude != 0F,
                    if (accuracy != 0F && altitude != 0F) Coordinates(
                        accuracy.toDouble(),
                        altitude.toDouble()
                    ) else null
                )
            }
            is ServiceEvent.DiagnosticEvent -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_geozone_cross_title),
                if (channel == 1)
                    eventItemMapper.context.getString(R.string.device_service_event_geozone_cross_in_title)
                else
                    eventItemMapper.context.getString(R.string.device_service_event_geozone_cross_out_title),
                when (channel) {
                    // Channel 1 selects the "in" description and icon. Every other channel value,
                    // including 0, selects "out".
                    1 -> requireNotNull(
                        AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_geozone_in)
                    )
                    else -> requireNotNull(
                        AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_geozone_out)
                    )
                },
                emptyList(),
                latitude != 0F && longitude != 0F,
                if (latitude != 0F && longitude != 0F) Coordinates(
                    latitude.toDouble(),
                    longitude.toDouble()
                ) else null
            )
            is ServiceEvent.PaymentEvent -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_low_balance_title),
                "$amount$currency",
                requireNotNull(
                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_low_balance)
                ),
                emptyList(), false, null
            )
            is ServiceEvent.ChargeEvent -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_no_connection_title),
                "",
                requireNotNull(
                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_gsm_connection)
                ),
                emptyList(),
                startLevel != 0F && endLevel != 0F,
                if (startLevel != 0F && endLevel != 0F) Coordinates(
                    startLevel.toDouble(),
                    endLevel.toDouble()
                ) else null
            )
            is ServiceEvent.SensorEvent -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_over_speed_title),
                eventItemMapper
                    .speedFormat
                    .format(voltage) + when (eventItemMapper.measurementUnits.measurementSystemType) {
                    MeasurementSystemType.METRIC -> eventItemMapper.context.getString(R.string.text_units_kilometer_by_hour)
                    MeasurementSystemType.IMPERAL -> eventItemMapper.context.getString(R.string.text_units_mile_by_hour)
                },
                requireNotNull(
                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_speedover)
                ),
                emptyList(),
                pressure != 0F && temperature != 0F,
                if (pressure != 0F && temperature != 0F) Coordinates(
                    pressure.toDouble(),
                    temperature.toDouble()
                ) else null
            )
            else -> TrackCardModel(
                id,
                timestamp,
                eventItemMapper.context.getString(R.string.device_service_event_default_title),
                "",
                requireNotNull(
                    AppCompatResources.getDrawable(eventItemMapper.context, R.drawable.ic_event_default)
                ),
                emptyList(), false, null
            )
        }

    /**
     * Returns early when both values are exactly 0.0. Otherwise it converts them to Float for the
     * geocoding call, which keeps only about seven significant digits.
     */
    private suspend fun loadLocationAddress(coordinates: Coordinates) {
        if (coordinates.latitude == 0.0 && coordinates.longitude == 0.0)
            return

        // Only a Success changes the view. On Failure the address field is left as it was.
        when (val result = geocodeUseCase.execute(
            LocalizedPoint(
                latitude = coordinates.latitude.toFloat(),
                longitude = coordinates.longitude.toFloat()
            )
        )) {
            is Result.Success -> viewState.setEventAddress(result.value.address)
            is Result.Failure -> Unit
        }
    }

    /**
     * Only DiagnosticEvent gets extra drawing. Its sourceId is looked up as a geozone and drawn as
     * a circle or a polygon. Other zone types, lookup failures, and all other event types draw
     * nothing.
     */
    private suspend fun showEventDetails(event: BaseDeviceHistoryEvent) {
        when (event) {
            is ServiceEvent.DiagnosticEvent -> {
                when (val result = deviceLocationUseCase.execute(event.sourceId)) {
                    is Result.Success -> {
                        val zone = result.value
                        // This when is a statement, so a zone that is neither CircleZone nor
                        // PolygonZone is silently ignored.
                        when (zone) {
                            is CircleZone -> viewState.drawCircleGeoZone(zone)
                            is PolygonZone -> viewState.drawPolygonGeoZone(zone)
                        }
                    }
                    is Result.Failure -> Unit
                }
            }
        }
    }
}
