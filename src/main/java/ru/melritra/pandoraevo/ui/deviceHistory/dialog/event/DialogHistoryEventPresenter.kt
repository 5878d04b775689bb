package ru.melritra.pandoraevo.ui.deviceHistory.dialog.event

import androidx.appcompat.content.res.AppCompatResources
import app.account.interactor.GetMappedCachedAccountUseCase
import app.cache.usecase.CacheDeviceById
import app.device.config.FuelSource
import app.device.history.EventRecord
import app.device.history.ServiceEvent
import app.device.history.TrackSample
import app.device.history.TrackSegment
import app.device.usecase.GetActiveDevice
import app.device.usecase.GetAlarmDevices
import app.devicehistory.view.dialog.DialogHistoryEventView
import app.devicehistory.view.dialog.EventData
import app.devicehistory.view.dialog.EventFormatter
import app.geo.location.Address
import app.geo.location.Coordinates
import app.history.event.ext.firstCoordinates
import app.model.state.ValueStateItem
import app.phone.model.LocalizedPoint
import app.phone.usecase.FindLocationUseCase
import app.ui.util.event.getEventIcon
import app.ui.util.event.getEventSubtitle
import app.ui.util.event.getEventTitle
import app.ui.util.formatTime
import app.ui.util.getDrawable
import app.ui.util.getThemeAttrValue
import app.units.MeasurementSystemType
import ru.talrolor.domain.model.MeasurementUnits
import app.units.TemperatureType
import app.usecase.base.Result
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.BasePresenter

class DialogHistoryEventPresenter : BasePresenter<DialogHistoryEventView>() {

    /**
     * NONE skips locking on first access. If two threads read a property first at the same moment,
     * get() may run twice.
     */
    private val historyInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetAlarmDevices>()
    }

    private val trackInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<CacheDeviceById>()
    }

    private val deviceInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetMappedCachedAccountUseCase>()
    }

    private val eventInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetActiveDevice>()
    }

    private val geoInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<FindLocationUseCase>()
    }

    private val viewStateFactory by lazy(LazyThreadSafetyMode.NONE) {
        get<EventFormatter>()
    }

    /**
     * Set only after the event and the active device have both loaded.
     */
    private var currentEvent: BaseDeviceHistoryEvent? = null

    /**
     * A point at exactly (0, 0) counts as "no position", so no geocoding request is made. A failed
     * lookup, or a value that is not an Address, also gives null and no error reaches the view.
     */
    private suspend fun loadAddress(coordinates: Coordinates): String? {
        if (coordinates.latitude == 0.0 && coordinates.longitude == 0.0) {
            return null
        }

        // LocalizedPoint takes Float, so precision drops. At latitude 55.75 the Float step is
        // 2^-18 ≈ 3.8e-6 degrees, about 0.4 m.
        val latLng = LocalizedPoint(
            latitude = coordinates.latitude.toFloat(),
            longitude = coordinates.longitude.toFloat(),
        )
        val address = (geoInteractor.execute(latLng) as? Result.Success)?.value as? Address

        return address?.address
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each failed or non-Success result turns into null. The cached lookup runs only after the
        // first call returns an id. A missing event or active device closes the dialog, with
        // nothing shown.
        safeLaunch {
            val device = (historyInteractor.execute() as? Result.Success)?.value
                ?.let { trackInteractor.execute(it.id) as? Result.Success }
                ?.value

            val activeDevice = (eventInteractor.execute() as? Result.Success)?.value

            // Units failing to load never close the dialog: the view falls back to
            // MeasurementUnits.DEFAULT. This call runs before the null check, so it happens even
            // when the dialog then closes.
            val measurementUnits = (deviceInteractor.execute() as? Result.Success)?.value ?: MeasurementUnits.DEFAULT
            if (device == null || activeDevice == null) {
                viewState.onCloseDialog()
                return@safeLaunch
            }
            currentEvent = device

            val model = withContext(Dispatchers.Default) {
                // Assigned before any card is built. The temperature units below read
                // viewStateFactory.measurementUnits, and the speed and distance units read the
                // local measurementUnits. Both must hold the same value.
                viewStateFactory.measurementUnits = measurementUnits
                val context = viewStateFactory.context
                // Card order follows the order of this id list. Ids with no branch below are
                // dropped by mapNotNull.
                val statesIds = activeDevice.mainStatusIdList

                // This `when` is an expression with no else branch. Adding a new event subtype
                // fails compilation here and in the second-address `when` below, until both handle
                // it.
                when (device) {
                    is EventRecord -> {
                        // <editor-fold desc="EventRecord state">
                        val additionalInfo = if (device.eventBody.description.isNotEmpty()) {
                            device.eventBody.description
                        } else if (device.eventBody.obdCode.isNotEmpty()) {
                            buildString {
                                for (i in device.eventBody.obdCode.indices) {
                                    // A fresh SimpleDateFormat per entry, because instances must
                                    // not be shared across threads. Times are always printed in
                                    // GMT, whatever the phone's zone.
                                    val format = SimpleDateFormat(viewStateFactory.dateFormat)
                                    format.timeZone = TimeZone.getTimeZone("GMT")

                                    append(format.format(device.eventBody.obdCode[i].time))
                                    append(" - ")
                                    append(device.eventBody.obdCode[i].code)
                                    // Separator only between entries. Two entries A and B give "tA
                                    // - A,\ntB - B", with nothing after the last.
                                    if (i != device.eventBody.obdCode.size - 1) {
                                        append(",\n")
                                    }
                                }
                            }
                        } else {
                            ""
                        }

                        // Throws IllegalArgumentException if the drawable cannot be loaded, which
                        // aborts building the whole model.
                        val icon = requireNotNull(
                            AppCompatResources.getDrawable(
                                context,
                                getEventIcon(device.event.type),
                            )
                        )

                        val states = statesIds
                            .mapNotNull { stateId ->
                                when (stateId) {
                                    // Ids are fixed per card kind. Id 15 (speed) is also used for
                                    // the TrackSample card, so both show the same kind of card.
                                    10 -> ValueStateItem(
                                        id = 10,
                                        title = context.getString(R.string.text_vehicle_state_fuel),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = device.odometer.toString(),
                                        units = when (activeDevice.fuelSource) {
                                            FuelSource.CAN_PERCENT -> context.getString(R.string.text_units_perc)
                                            FuelSource.CAN_LITER -> context.getString(R.string.text_units_liters)
                                            FuelSource.TANKS_LITERS -> context.getString(R.string.text_units_liters)
                                        },
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    11 -> ValueStateItem(
                                        id = 11,
                                        title = context.getString(R.string.text_vehicle_state_charge),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = device.distance.toString(),
                                        units = context.getString(R.string.text_units_voltage),
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    12 -> ValueStateItem(
                                        id = 12,
                                        title = context.getString(R.string.text_vehicle_state_cabin),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = device.batteryLevel.toString(),
                                        units = when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    13 -> ValueStateItem(
                                        id = 13,
                                        title = context.getString(R.string.text_vehicle_state_engine),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = device.durationSeconds.toString(),
                                        units = when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    14 -> ValueStateItem(
                                        id = 14,
                                        title = context.getString(R.string.text_vehicle_state_out_temp),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = device.signalStrength.toString(),
                                        units = when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    15 -> ValueStateItem(
                                        id = 15,
                                        title = context.getString(R.string.text_vehicle_speed),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = viewStateFactory.speedFormat.format(device.speed),
                                        units = when (measurementUnits.measurementSystemType) {
                                            MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                            MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                        },
                                        icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                                        iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        isHighlighted = false,
                                    )
                                    else -> null
                                }
                            }

                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = getEventTitle(context, device.event.type),
                            subtitle = getEventSubtitle(context, device.event, device.eventBody.value),
                            additionalInfo = additionalInfo,
                            icon = icon,
                            states = states,
                            hasFirstMarker = device.accuracy != 0f && device.altitude != 0f,
                            firstMarker = if (device.accuracy != 0f && device.altitude != 0f) {
                                Coordinates(
                                    latitude = device.accuracy.toDouble(),
                                    longitude = device.altitude.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                        // </editor-fold>
                    }
                    is TrackSample -> {
                        // <editor-fold desc="TrackSample state">
                        val icon = requireNotNull(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.ic_event_track_started,
                            )
                        )

                        val states = mutableListOf(
                            ValueStateItem(
                                id = 15,
                                title = context.getString(R.string.text_vehicle_speed),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = viewStateFactory.speedFormat.format(device.speed),
                                units = when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                },
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                                iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                isHighlighted = false,
                            )
                        )

                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_track_event_started_title),
                            subtitle = "",
                            additionalInfo = "",
                            icon = icon,
                            states = states,
                            hasFirstMarker = device.fuel != 0f && device.odometer != 0f,
                            hasMiddleMarker = true,
                            firstMarker = if (device.fuel != 0f && device.odometer != 0f) {
                                Coordinates(
                                    latitude = device.fuel.toDouble(),
                                    longitude = device.odometer.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                        // </editor-fold>
                    }
                    is TrackSegment -> {
                        // <editor-fold desc="TrackSegment state">
                        val icon = getDrawable(R.drawable.ic_event_track_finished, context)

                        // Elapsed time between startTime and timestamp, cut by integer division.
                        // With millisPerSecond 1000, a 65 min 30 s track gives 3930000 / 1000 =
                        // 3930.
                        val duration = (device.timestamp.time - device.startTime.time) / viewStateFactory.millisPerSecond

                        // With secondsPerHour 3600, floor(3930 / 3600.0) = 1.
                        val minute = floor(duration / viewStateFactory.secondsPerHour.toDouble()).toInt()
                        // The remainder is taken on whole minutes. With secondsPerMinute 60 and
                        // minutesPerHour 60: 3930 / 60 = 65, then 65 % 60.0 = 5, so formatTime
                        // gets (1, 5).
                        val second = floor((duration / viewStateFactory.secondsPerMinute) % viewStateFactory.minutesPerHour.toDouble()).toInt()

                        val states = mutableListOf(
                            ValueStateItem(
                                id = 19,
                                title = context.getString(R.string.text_vehicle_track_time),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = formatTime(
                                    minute,
                                    second,
                                ),
                                units = "",
                                icon = getDrawable(R.drawable.ic_time, context),
                                iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                isHighlighted = false,
                            ),
                            ValueStateItem(
                                id = 18,
                                title = context.getString(R.string.text_vehicle_way_length),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = viewStateFactory.wayFormat.format(device.wayLength),
                                units = when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile)
                                },
                                icon = getDrawable(R.drawable.ic_way_length, context),
                                iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                isHighlighted = false,
                            ),
                            ValueStateItem(
                                id = 17,
                                title = context.getString(R.string.text_vehicle_max_speed),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = viewStateFactory.speedFormat.format(device.speed),
                                units = when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                },
                                icon = getDrawable(R.drawable.ic_state_speed, context),
                                iconSize = getThemeAttrValue(context, R.dimen.icon_size_medium),
                                isHighlighted = false,
                            ),
                        )

                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_track_event_finished_title),
                            subtitle = "",
                            additionalInfo = "",
                            icon = icon,
                            states = states,
                            hasFirstMarker = device.fuelUsed != 0f,
                            hasSecondMarker = device.energyUsed != 0f,
                            hasMiddleMarker = true,
                            firstMarker = if (device.fuelUsed != 0f) {
                                Coordinates(
                                    latitude = device.fuelUsed.toDouble(),
                                    longitude = device.fuelUsed.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                        // </editor-fold>
                    }
                    is ServiceEvent.MaintenanceEvent -> {
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_change_coordinates_title),
                            subtitle = "",
                            additionalInfo = "",
                            icon = requireNotNull(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_event_active_alarm,
                                )
                            ),
                            states = listOf(),
                            hasFirstMarker = device.temperatureMin != 0f && device.temperatureMax != 0f,
                            hasSecondMarker = device.humidityMin != 0f && device.humidityMax != 0f,
                            firstMarker = if (device.temperatureMin != 0f && device.temperatureMax != 0f) {
                                Coordinates(
                                    latitude = device.temperatureMin.toDouble(),
                                    longitude = device.temperatureMax.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.DiagnosticEvent -> {
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_geozone_cross_title),
                            subtitle = if (device.direction == 1) {
                                context.getString(R.string.device_service_event_geozone_cross_in_title)
                            } else {
                                context.getString(R.string.device_service_event_geozone_cross_out_title)
                            },
                            additionalInfo = "",
                            icon = if (device.direction == 1) {
                                requireNotNull(
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.ic_event_geozone_in,
                                    )
                                )
                            } else {
                                requireNotNull(
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.ic_event_geozone_out,
                                    )
                                )
                            },
                            states = listOf(),
                            hasFirstMarker = device.latitude != 0f && device.longitude != 0f,
                            hasSecondMarker = device.altitude != 0f && device.speed != 0f,
                            firstMarker = if (device.latitude != 0f && device.longitude != 0f) {
                                Coordinates(
                                    latitude = device.latitude.toDouble(),
                                    longitude = device.longitude.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.PaymentEvent -> {
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_low_balance_title),
                            subtitle = "${device.amount}${device.currency}",
                            additionalInfo = "",
                            icon = requireNotNull(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_event_low_balance,
                                )
                            ),
                            states = listOf(),
                        )
                    }
                    is ServiceEvent.ChargeEvent -> {
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_no_connection_title),
                            subtitle = "",
                            additionalInfo = "",
                            icon = requireNotNull(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_event_gsm_connection,
                                )
                            ),
                            states = listOf(),
                            hasFirstMarker = device.startLevel != 0f && device.endLevel != 0f,
                            firstMarker = if (device.startLevel != 0f && device.endLevel != 0f) {
                                Coordinates(
                                    latitude = device.startLevel.toDouble(),
                                    longitude = device.endLevel.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.SensorEvent -> {
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_over_speed_title),
                            subtitle = (
                                viewStateFactory.speedFormat.format(device.voltage) +
                                when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                }
                            ),
                            additionalInfo = "",
                            icon = requireNotNull(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_event_speedover,
                                )
                            ),
                            states = listOf(),
                            hasFirstMarker = device.pressure != 0f && device.temperature != 0f,
                            firstMarker = if (device.pressure != 0f && device.temperature != 0f) {
                                Coordinates(
                                    latitude = device.pressure.toDouble(),
                                    longitude = device.temperature.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.GenericServiceEvent -> {
                        // The fallback case: no markers, no cards, default flags.
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_default_title),
                            subtitle = "",
                            additionalInfo = "",
                            icon = requireNotNull(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_event_default,
                                )
                            ),
                            states = listOf(),
                        )
                    }
                }
            }

            // The static data is shown first. Addresses arrive later and fill in independently.
            viewState.showEventData(model)

            // Both lookups start at once. Each pushes its address to the view as soon as it
            // resolves, so which appears first is not fixed.
            val firstAddress = async {
                // <editor-fold desc="First address handling">
                val coordinates = device.firstCoordinates() ?: return@async null

                val name = loadAddress(coordinates)
                if (name != null) {
                    viewState.showFirstAddress(name)
                }
                name
                // </editor-fold>
            }
            val secondAddress = async {
                // <editor-fold desc="Second address handling">
                val coordinates = when (device) {
                    is TrackSample -> {
                        null
                    }
                    is TrackSegment -> {
                        Coordinates(
                            latitude = device.energyUsed.toDouble(),
                            longitude = device.score.toDouble(),
                        )
                    }
                    is EventRecord -> {
                        null
                    }
                    is ServiceEvent.MaintenanceEvent -> {
                        Coordinates(
                            latitude = device.humidityMin.toDouble(),
                            longitude = device.humidityMax.toDouble(),
                        )
                    }
                    is ServiceEvent.DiagnosticEvent -> {
                        Coordinates(
                            latitude = device.altitude.toDouble(),
                            longitude = device.speed.toDouble(),
                        )
                    }
                    is ServiceEvent.PaymentEvent -> {
                        null
                    }
                    is ServiceEvent.ChargeEvent -> {
                        null
                    }
                    is ServiceEvent.SensorEvent -> {
                        null
                    }
                    is ServiceEvent.GenericServiceEvent -> {
                        null
                    }
                } ?: return@async null

                val name = loadAddress(coordinates)
                if (name != null) {
                    viewState.showSecondAddress(name)
                }
                name
                // </editor-fold>
            }
            // Keeps this coroutine running until both lookups end. If either throws, the other is
            // cancelled and the exception propagates. The returned names go unused beyond the view
            // calls above.
            awaitAll(firstAddress, secondAddress)
        }
    }
}
