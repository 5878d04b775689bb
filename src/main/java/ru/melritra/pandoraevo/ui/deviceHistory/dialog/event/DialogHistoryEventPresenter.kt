/*
 * Loads one device-history event and shows it in a dialog, then fills in up to two place names for
 * it. On first attach, one coroutine chains several use-case lookups to get the event, the
 * device's capabilities and the unit settings. Inside withContext it maps the event's concrete
 * subtype to an EventData model and hands that to the view. Two async children then
 * reverse-geocode coordinate pairs through loadAddress and push each name found to the view. The
 * shared EventFormatter instance has its measurementUnits set before any branch reads it, and the
 * event field is assigned only after both required lookups succeed.
 */
package ru.melritra.pandoraevo.ui.deviceHistory.dialog.event

import androidx.appcompat.content.res.AppCompatResources
import app.account.interactor.GetMappedCachedAccountUseCase
import app.cache.usecase.CacheDeviceById
import car.signal.state.FuelLevelSource as FuelSource
import app.device.config.DeviceCapabilities
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.Device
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
import app.event.display.EventDisplayHelper.getEventIcon
import app.event.display.EventDisplayHelper.getEventDescription as getEventSubtitle
import app.event.display.EventDisplayHelper.getEventTitle
import app.ui.util.ViewUtils2.formatTime
import app.ui.util.ViewUtils2.getDrawable
import app.ui.util.ViewUtils2.getThemeAttrValue
import ru.talrolor.domain.model.MeasurementSystem as MeasurementSystemType
import ru.talrolor.domain.model.MeasurementUnits
import ru.talrolor.domain.model.TemperatureUnit as TemperatureType
import app.usecase.base.Result
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.koin.core.get
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.BasePresenter

/**
 * Talks to the dialog only through viewState. That instance comes from the
 * `DialogHistoryEventPresenter$$ViewStateProvider` class in this package, so view calls go through
 * DialogHistoryEventViewState rather than straight to the view.
 */
class DialogHistoryEventPresenter : BasePresenter<DialogHistoryEventView>() {

    /**
     * Each dependency below is resolved from Koin with get on first read and reused afterwards.
     * LazyThreadSafetyMode.NONE does no locking on that first read. The GetAlarmDevices result is
     * cast to Success<Device>, and its id feeds trackInteractor.
     */
    private val historyInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetAlarmDevices>()
    }

    /**
     * Takes the id from historyInteractor's device, and its result is cast to
     * Success<BaseDeviceHistoryEvent>. It is the event that everything below displays.
     */
    private val trackInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<CacheDeviceById>()
    }

    /**
     * Its result is read as MeasurementUnits. Any non-Success falls back to
     * MeasurementUnits.DEFAULT, so a failure here does not close the dialog.
     */
    private val deviceInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetMappedCachedAccountUseCase>()
    }

    /**
     * Its result is read as DeviceCapabilities, which supplies mainStatusIdList and fuelSource for
     * EventRecord states. Without it the dialog is closed.
     */
    private val eventInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<GetActiveDevice>()
    }

    /**
     * Read only by loadAddress, which the two async address blocks can call concurrently.
     */
    private val geoInteractor by lazy(LazyThreadSafetyMode.NONE) {
        get<FindLocationUseCase>()
    }

    /**
     * Serves as a shared source of context, date pattern, number formats and time constants. Its
     * mutable measurementUnits property is written at the start of model building, and the
     * temperature branches read it back.
     */
    private val viewStateFactory by lazy(LazyThreadSafetyMode.NONE) {
        get<EventFormatter>()
    }

    @JvmField var event: BaseDeviceHistoryEvent? = null

    /**
     * Turns a coordinate pair into an address string, or null. Null comes back for the exact (0.0,
     * 0.0) pair, for any non-Success result, and for a Success whose value is not an Address.
     * Coordinates are narrowed to Float for LocalizedPoint, so digits beyond Float's precision of
     * about seven significant digits are lost before the lookup.
     */
    private suspend fun loadAddress(coordinates: Coordinates): String? {
        // Only both values being exactly zero skip the lookup. A pair like (0.0, 37.5) is still
        // sent to the geocoder.
        if (coordinates.latitude == 0.0 && coordinates.longitude == 0.0) {
            return null
        }

        val latLng = LocalizedPoint(
            latitude = coordinates.latitude.toFloat(),
            longitude = coordinates.longitude.toFloat(),
        )
        // A safe cast rather than a when over Result, so every failure shape collapses to null
        // instead of throwing here.
        val address = (geoInteractor.execute(latLng) as? Result.Success<*>)?.value as? Address

        return address?.address
    }

    /**
     * Runs once, when the first view attaches. The load, the model building and both address
     * lookups all happen in the single coroutine started below.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The async calls inside this block make the address lookups its children. The final
        // awaitAll keeps the block running until both of them finish.
        safeLaunch {
            // Despite its name, device holds the history event. It is null when either the first
            // use case or the id lookup returns anything other than Success.
            val device = (historyInteractor.execute() as? Result.Success<Device>)?.value
                ?.let { trackInteractor.execute(it.id) as? Result.Success<BaseDeviceHistoryEvent> }
                ?.value

            // Named activeDevice, but it holds the DeviceCapabilities result, or null on failure.
            val activeDevice = (eventInteractor.execute() as? Result.Success<DeviceCapabilities>)?.value

            val measurementUnits = (deviceInteractor.execute() as? Result.Success<MeasurementUnits>)?.value ?: MeasurementUnits.DEFAULT
            // Without the event or the capabilities nothing can be rendered, so the view is told
            // to close. The event field stays null in that case.
            if (device == null || activeDevice == null) {
                viewState.onCloseDialog()
                return@safeLaunch
            }
            event = device

            // Builds the display model off the main thread. The when below must yield an EventData
            // in every branch, because that value becomes model.
            val model = withContext(Dispatchers.Default) {
                // Must run before any branch, since the temperature unit choices for ids 12 to 14
                // read viewStateFactory.measurementUnits rather than the local value.
                viewStateFactory.measurementUnits = measurementUnits
                val context = viewStateFactory.context
                // The order of mainStatusIdList becomes the order of the state items. Ids other
                // than 10 to 15 map to null and are dropped by mapNotNull, so an unknown id is
                // skipped without an error.
                val statesIds = activeDevice.mainStatusIdList.toList()

                when (device) {
                    is EventRecord -> {
                        // <editor-fold desc="EventRecord state">
                        val additionalInfo = if (device.eventBody.phone.isNotEmpty()) {
                            device.eventBody.phone
                        } else if (device.eventBody.obdCodes.isNotEmpty()) {
                            // Writes one "time - code" entry per OBD code and puts ",\n" between
                            // entries but not after the last. For example, two codes give "t1 -
                            // A,\nt2 - B".
                            buildString {
                                for (i in device.eventBody.obdCodes.indices) {
                                    // A new SimpleDateFormat is built for each entry from the
                                    // formatter's dateFormat pattern. Its zone is forced to GMT,
                                    // so times show in GMT whatever the phone's zone is.
                                    val format = SimpleDateFormat(viewStateFactory.dateFormat)
                                    format.timeZone = TimeZone.getTimeZone("GMT")

                                    append(format.format(device.eventBody.obdCodes[i].time))
                                    append(" - ")
                                    append(device.eventBody.obdCodes[i].code)
                                    if (i != device.eventBody.obdCodes.size - 1) {
                                        append(",\n")
                                    }
                                }
                            }
                        } else {
                            ""
                        }

                        // requireNotNull throws IllegalArgumentException if the drawable cannot be
                        // loaded, and that exception leaves the withContext block. The same
                        // pattern guards every icon below.
                        val icon = requireNotNull(
                            AppCompatResources.getDrawable(
                                context,
                                getEventIcon(device.event.eventType),
                            )
                        )

                        // Each recognised id becomes a ValueStateItem that keeps the same numeric
                        // id. Every item gets title text, the ICON_WITH_VALUE mode, a value
                        // string, a unit label, an icon, the medium icon size and false for the
                        // last flag.
                        val states = statesIds
                            .mapNotNull { stateId ->
                                when (stateId) {
                                    // The unit label depends on activeDevice.fuelSource: percent
                                    // for CAN_PERCENT, liters for both liter sources. The when is
                                    // exhaustive over the enum, so adding a FuelSource constant
                                    // stops this from compiling until a branch is added.
                                    10 -> ValueStateItem(
                                        10,
                                        context.getString(R.string.text_vehicle_state_fuel),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        device.odometer.toString(),
                                        when (activeDevice.fuelSource) {
                                            FuelSource.CAN_PERCENT -> context.getString(R.string.text_units_perc)
                                            FuelSource.CAN_LITER -> context.getString(R.string.text_units_liters)
                                            FuelSource.TANKS_LITERS -> context.getString(R.string.text_units_liters)
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    // The unit is always the voltage string, whatever the
                                    // measurement settings.
                                    11 -> ValueStateItem(
                                        11,
                                        context.getString(R.string.text_vehicle_state_charge),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        device.distance.toString(),
                                        context.getString(R.string.text_units_voltage),
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    12 -> ValueStateItem(
                                        12,
                                        context.getString(R.string.text_vehicle_state_cabin),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        device.batteryLevel.toString(),
                                        when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    13 -> ValueStateItem(
                                        13,
                                        context.getString(R.string.text_vehicle_state_engine),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        device.durationSeconds.toString(),
                                        when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    14 -> ValueStateItem(
                                        14,
                                        context.getString(R.string.text_vehicle_state_out_temp),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        device.signalStrength.toString(),
                                        when (viewStateFactory.measurementUnits.temperatureType) {
                                            TemperatureType.CELSIUS -> "°C"
                                            TemperatureType.FAHRENHEIT -> "°F"
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    // The number goes through speedFormat, while the unit label
                                    // switches between km/h and mph on measurementSystemType from
                                    // the local measurementUnits.
                                    15 -> ValueStateItem(
                                        15,
                                        context.getString(R.string.text_vehicle_speed),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        viewStateFactory.speedFormat.format(device.speedKmh),
                                        when (measurementUnits.measurementSystemType) {
                                            MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                            MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                                        getThemeAttrValue(context, R.dimen.icon_size_medium),
                                        false,
                                    )
                                    else -> null
                                }
                            }

                        // A marker is shown only when both fields are non-zero. hasFirstMarker and
                        // firstMarker repeat the same condition, so a change to one must be copied
                        // to the other.
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = getEventTitle(context, device.event.eventType),
                            subtitle = getEventSubtitle(context, device.event, device.eventBody.message),
                            additionalInfo = additionalInfo,
                            icon = icon,
                            states = states,
                            hasFirstMarker = device.accuracy != 0f && device.altitude != 0f,
                            firstMarker = if (device.accuracy != 0f && device.altitude != 0f) {
                                Coordinates(
                                    device.accuracy.toDouble(),
                                    device.altitude.toDouble(),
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

                        // A track start shows a single state, speed with id 15, built the same way
                        // as id 15 for EventRecord.
                        val states = mutableListOf(
                            ValueStateItem(
                                15,
                                context.getString(R.string.text_vehicle_speed),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                viewStateFactory.speedFormat.format(device.speed),
                                when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                },
                                requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                                getThemeAttrValue(context, R.dimen.icon_size_medium),
                                false,
                            )
                        )

                        // Uses a fixed title with empty subtitle and info. hasMiddleMarker is
                        // always true here, and the first marker needs both fuel and odometer to
                        // be non-zero.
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
                                    device.fuel.toDouble(),
                                    device.odometer.toDouble(),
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

                        // Gives the elapsed time between startTime and timestamp, divided by the
                        // formatter's millisPerSecond.
                        val duration = (device.timestamp.time - device.startTime.time) / viewStateFactory.millisPerSecond

                        // With values of 1000, 3600, 60 and 60 for the formatter constants, a
                        // 5,445,000 ms track gives duration 5445. Then minute = floor(5445 / 3600)
                        // = 1 and second = floor(90.75 % 60) = 30, so formatTime receives whole
                        // hours and leftover minutes.
                        val minute = floor(duration / viewStateFactory.secondsPerHour.toDouble()).toInt()
                        val second = floor((duration / viewStateFactory.secondsPerMinute) % viewStateFactory.minutesPerHour.toDouble()).toInt()

                        // Three states appear in a fixed order: track time (id 19, no unit), way
                        // length (id 18, km or mile) and max speed (id 17, km/h or mph).
                        val states = mutableListOf(
                            ValueStateItem(
                                19,
                                context.getString(R.string.text_vehicle_track_time),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                formatTime(
                                    minute,
                                    second,
                                ),
                                "",
                                getDrawable(R.drawable.ic_time, context),
                                getThemeAttrValue(context, R.dimen.icon_size_medium),
                                false,
                            ),
                            ValueStateItem(
                                18,
                                context.getString(R.string.text_vehicle_way_length),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                viewStateFactory.wayFormat.format(device.distanceMeters),
                                when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile)
                                },
                                getDrawable(R.drawable.ic_way_length, context),
                                getThemeAttrValue(context, R.dimen.icon_size_medium),
                                false,
                            ),
                            ValueStateItem(
                                17,
                                context.getString(R.string.text_vehicle_max_speed),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                viewStateFactory.speedFormat.format(device.maxSpeed),
                                when (measurementUnits.measurementSystemType) {
                                    MeasurementSystemType.METRIC -> context.getString(R.string.text_units_kilometer_by_hour)
                                    MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                                },
                                getDrawable(R.drawable.ic_state_speed, context),
                                getThemeAttrValue(context, R.dimen.icon_size_medium),
                                false,
                            ),
                        )

                        // The first marker depends only on fuelUsed being non-zero, unlike the
                        // other branches that test both fields. hasSecondMarker tests energyUsed,
                        // and the energyUsed and score pair is geocoded later by the second async
                        // block.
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
                                    device.fuelUsed.toDouble(),
                                    device.idleTime.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                        // </editor-fold>
                    }
                    is ServiceEvent.MaintenanceEvent -> {
                        // The first marker needs both temperature fields non-zero. hasSecondMarker
                        // tests the humidity pair, which is the same pair the second async block
                        // geocodes for this subtype.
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
                                    device.temperatureMin.toDouble(),
                                    device.temperatureMax.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.DiagnosticEvent -> {
                        // satellites equal to 1 selects the "in" subtitle and icon, and any other
                        // value, including 0, selects "out". Both choices key on the same test and
                        // must stay in step.
                        EventData(
                            id = device.id,
                            date = device.timestamp,
                            title = context.getString(R.string.device_service_event_geozone_cross_title),
                            subtitle = if (device.satellites == 1) {
                                context.getString(R.string.device_service_event_geozone_cross_in_title)
                            } else {
                                context.getString(R.string.device_service_event_geozone_cross_out_title)
                            },
                            additionalInfo = "",
                            icon = if (device.satellites == 1) {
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
                                    device.latitude.toDouble(),
                                    device.longitude.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.PaymentEvent -> {
                        // The subtitle joins amount and currency with no separator. For example,
                        // an amount of 12.5 and a currency of "X" give "12.5X". No marker flags
                        // are passed, so EventData's defaults apply.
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
                        // The marker is built only when both startLevel and endLevel are non-zero.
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
                                    device.startLevel.toDouble(),
                                    device.endLevel.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    is ServiceEvent.SensorEvent -> {
                        // The subtitle is speedFormat's text followed directly by the speed unit
                        // label for the current measurement system.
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
                                    device.pressure.toDouble(),
                                    device.temperature.toDouble(),
                                )
                            } else {
                                null
                            },
                        )
                    }
                    else -> {
                        // Any subtype not matched above gets the default title and icon with no
                        // states and no markers. A new event subtype therefore renders here until
                        // it gets its own branch.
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

            // The model is shown before any geocoding, so the dialog content does not wait on
            // network lookups. Addresses arrive later through showFirstAddress and
            // showSecondAddress.
            viewState.showEventData(model)

            // firstCoordinates returning null skips the lookup, and the block then yields null.
            val firstAddress = async {
                // <editor-fold desc="First address handling">
                val coordinates = device.firstCoordinates() ?: return@async null

                val name = loadAddress(coordinates)
                // The view is updated only when a name was found. A failed lookup leaves the first
                // address slot as it was.
                if (name != null) {
                    viewState.showFirstAddress(name)
                }
                name
                // </editor-fold>
            }
            // Only TrackSegment, MaintenanceEvent and DiagnosticEvent provide a second pair. Every
            // other case ends the block with null before any lookup, and a pair of two zeros is
            // dropped later inside loadAddress.
            val secondAddress = async {
                // <editor-fold desc="Second address handling">
                val coordinates = when (device) {
                    is TrackSample -> {
                        null
                    }
                    is TrackSegment -> {
                        Coordinates(
                            device.energyUsed.toDouble(),
                            device.score.toDouble(),
                        )
                    }
                    is EventRecord -> {
                        null
                    }
                    is ServiceEvent.MaintenanceEvent -> {
                        Coordinates(
                            device.humidityMin.toDouble(),
                            device.humidityMax.toDouble(),
                        )
                    }
                    is ServiceEvent.DiagnosticEvent -> {
                        Coordinates(
                            device.altitude.toDouble(),
                            device.speed.toDouble(),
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
                    else -> {
                        null
                    }
                } ?: return@async null

                val name = loadAddress(coordinates)
                // As with the first address, only a non-null name reaches the view.
                if (name != null) {
                    viewState.showSecondAddress(name)
                }
                name
                // </editor-fold>
            }
            // The returned names are not used. awaitAll only waits for both lookups and rethrows
            // the first failure if either one throws.
            awaitAll(firstAddress, secondAddress)
        }
    }
}
