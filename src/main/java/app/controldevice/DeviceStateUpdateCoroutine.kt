/*
 * Extends ControlDevicePresenter with a suspend function that turns one DeviceState snapshot into
 * status rows and status icons and hands both to the ControlView. The rows are built on
 * Dispatchers.Default in two stages. First comes a fixed prefix of autostart, rpm and
 * battery-health rows, chosen by signal state and engine type. Then one pass over
 * deviceProfile.mainStatusIdList appends rows in that list's order. Engine type, the profile's
 * mileage and fuel sources, and the user's unit settings decide which rows appear, their values
 * and their suffixes. The finished StatusLists pairs the rows with the result of buildStatusIcons
 * and reaches the view in a single call.
 */
package app.controldevice

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.alarm.status.StatusLists
import app.device.config.EngineType
import app.ui.util.ViewUtils2
import car.signal.state.FuelLevelSource
import car.signal.state.PositionSource
import org.device.state.ext.hasState
import ru.talrolor.domain.model.MeasurementSystem
import ru.talrolor.domain.model.TemperatureUnit
import app.device.sim.GsmStatusInfo
import app.device.status.DeviceState
import app.list.model.ListItem
import app.model.state.ValueStateItem
import car.signal.state.AutostartState
import car.signal.state.EngineState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter

/**
 * Reads from deviceState, deviceProfile, settings and context. Its only write is the final
 * setDeviceStatuses call, so calling it again with a newer snapshot rebuilds every row from
 * scratch. It must be called from a coroutine, but it switches dispatcher for the heavy part
 * itself.
 */
suspend fun ControlDevicePresenter.updateDeviceState(deviceState: DeviceState) {
    // The cast happens before any work, so a viewState that is not a ControlView throws
    // ClassCastException at once rather than after the rows are built.
    val controlView = viewState as ControlView
    // Row building, string lookup and drawable loading run on Dispatchers.Default. withContext
    // returns the StatusLists built at the end of the block and resumes on the caller's dispatcher
    // for the view call below.
    val statuses = withContext(Dispatchers.Default) {
        // The with block makes statusIconMapper the receiver, so its members can be used below
        // without qualification.
        with(statusIconMapper) {
            // engineType is read once here, and every engine-dependent branch below compares
            // against this value instead of re-reading the profile.
            val engineType = deviceProfile.engineType
            val signalState = deviceState.signalState
            // Rows are only appended here, never removed or sorted. The order of the if blocks,
            // then of mainStatusIdList, is therefore the order handed to the view.
            val statusItems = mutableListOf<ListItem>()

            // The autostart row needs all three conditions: autostart reports ENGINE_STARTED,
            // canDrive() holds for the engine status, and autostartTime is positive. A time of
            // zero or less drops the row even while autostart is active.
            if (signalState.autostartState.autostartStatus == AutostartState.AutostartStatus.ENGINE_STARTED &&
                signalState.engineState.engineStatus.canDrive() &&
                signalState.autostartState.autostartTime > 0
            ) {
                // These are declared without initializers and assigned exactly once in each
                // branch, so the compiler checks that both branches set every value before the row
                // is built.
                val title: String
                val value: String
                val suffix: String
                val image: Drawable
                val imageRes: Int

                // Both branches produce the same title, value, suffix and size. Only the icon
                // differs: ic_state_ready for HYBRID, ELECTRIC and HYBRID_PLUS, and
                // ic_state_autostart for every other engine type.
                if (engineType in arrayOf(EngineType.HYBRID, EngineType.ELECTRIC, EngineType.HYBRID_PLUS)) {
                    title = context.getString(R.string.text_vehicle_state_autostart)
                    // autostartTime is split into a quotient and a remainder by 60 and passed to
                    // timeFormat. For an integer time of 125 the arguments are 2 and 5.
                    value = String.format(
                        timeFormat,
                        signalState.autostartState.autostartTime / 60,
                        signalState.autostartState.autostartTime % 60
                    )
                    suffix = ""
                    // requireNotNull throws IllegalArgumentException if the drawable cannot be
                    // loaded, which aborts the whole update. The same pattern guards every icon
                    // loaded with AppCompatResources below.
                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_ready))
                    imageRes = R.dimen.icon_size_medium
                } else {
                    title = context.getString(R.string.text_vehicle_state_autostart)
                    value = String.format(
                        timeFormat,
                        signalState.autostartState.autostartTime / 60,
                        signalState.autostartState.autostartTime % 60
                    )
                    suffix = ""
                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_autostart))
                    imageRes = R.dimen.icon_size_medium
                }
                // Row id 5 does not come from mainStatusIdList, so when present it is always the
                // first row, ahead of every profile-driven row.
                statusItems += ValueStateItem(
                    5,
                    title,
                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    value,
                    suffix,
                    image,
                    context.resources.getDimensionPixelSize(imageRes)
                , false)
            }
            // The rpm row needs 33 in mainStatusIdList, but it is appended here, before the loop,
            // so its position ignores where 33 sits in that list. It also needs status START and
            // rpm above zero, so a running engine reporting rpm 0 shows no row.
            if (deviceProfile.mainStatusIdList.contains(33) &&
                signalState.engineState.engineStatus == EngineState.EngineStatus.START &&
                signalState.engineState.rpm > 0
            ) {
                statusItems += ValueStateItem(
                    33,
                    context.getString(R.string.text_vehicle_state_rpm),
                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    signalState.engineState.rpm.toString(),
                    context.getString(R.string.text_units_rpm),
                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                , false)
            }

            // Battery health (40) and charge (41) rows appear only for HYBRID_PLUS and ELECTRIC
            // with EV data present. Plain HYBRID never gets them, and neither row depends on
            // mainStatusIdList.
            if (engineType in arrayOf(EngineType.HYBRID_PLUS, EngineType.ELECTRIC) &&
                signalState.evState.hasState()
            ) {
                // Both rows format their values with the same decimalFormat and take the percent
                // suffix. They are always added together, health first.
                statusItems += ValueStateItem(
                    40,
                    context.getString(R.string.text_vehicle_state_soh),
                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    decimalFormat.format(
                        deviceState.signalState.evState.batteryStateOfHealth,
                    ),
                    context.getString(R.string.text_units_perc),
                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_soh)),
                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                , false)
                statusItems += ValueStateItem(
                    41,
                    context.getString(R.string.text_vehicle_state_soc),
                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    decimalFormat.format(
                        deviceState.signalState.evState.batteryStateOfCharge,
                    ),
                    context.getString(R.string.text_units_perc),
                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_soc)),
                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                , false)
            }

            // Rows from here follow the order of deviceProfile.mainStatusIdList. Codes without a
            // branch, including 33 which is handled above, add nothing here.
            deviceProfile.mainStatusIdList.forEach { statusCode ->
                when (statusCode) {
                    // Value and suffix each switch on deviceProfile.mileageSource. GPS uses
                    // signalState.mileage with a kilometer or mile suffix, and CAN uses
                    // canState.totalMileage with an empty suffix.
                    20 -> {
                        statusItems += ValueStateItem(
                            20,
                            context.getString(R.string.text_vehicle_state_mileage),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            when (deviceProfile.mileageSource) {
                                PositionSource.GPS -> deviceState.signalState.mileage.toString()
                                PositionSource.CAN -> deviceState.signalState.canState.totalMileage.toString()
                            },
                            when (deviceProfile.mileageSource) {
                                // Only the suffix follows the measurement setting. The number is
                                // passed through as received, and no unit conversion happens in
                                // this method.
                                PositionSource.GPS -> {
                                    when (settings.measurementSystemType) {
                                        MeasurementSystem.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }
                                        MeasurementSystem.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    }
                                }
                                PositionSource.CAN -> ""
                            },
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_mileage)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // Code 21 can yield zero, one or two rows, depending on engine type and EV
                    // data. The ids written are 21 and 46, so a row with id 46 can appear even
                    // though 46 is never matched in this when.
                    21 -> {
                        // An ELECTRIC vehicle uses only the EV distance, under id 46 with the
                        // ic_state_power_reserve icon. Without EV data it gets no distance row at
                        // all.
                        if (engineType == EngineType.ELECTRIC) {
                            if (signalState.evState.hasState()) {
                                statusItems += ValueStateItem(
                                    46,
                                    context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    signalState.evState.distanceToEmpty.toString(),
                                    when (settings.measurementSystemType) {
                                        MeasurementSystem.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystem.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve)),
                                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                , false)
                            }
                        } else {
                            // hybrid engine types lie between HYBRID and ELECTRIC
                            if (engineType.type in EngineType.HYBRID.type..<EngineType.ELECTRIC.type) {
                                // For engine types whose type value lies in the half-open range
                                // from HYBRID.type up to but excluding ELECTRIC.type, the CAN
                                // distance row 21 is always added. An EV row 46 follows only when
                                // EV data is present.
                                statusItems += ValueStateItem(
                                    21,
                                    context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    signalState.canState.distanceToEmpty.toString() ,
                                    when (settings.measurementSystemType) {
                                        MeasurementSystem.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystem.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty)),
                                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                , false)
                                // This second row reuses id 46 and evState.distanceToEmpty but
                                // carries the power-reserve title, so a vehicle in this range can
                                // show the CAN distance and the EV distance side by side.
                                if (signalState.evState.hasState()) {
                                    statusItems += ValueStateItem(
                                        46,
                                        context.getString(R.string.text_vehicle_state_power_reserve),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        signalState.evState.distanceToEmpty.toString(),
                                        when (settings.measurementSystemType) {
                                            MeasurementSystem.METRIC -> {
                                                context.getString(R.string.text_units_kilometer)
                                            }

                                            MeasurementSystem.IMPERAL -> {
                                                context.getString(R.string.text_units_mile)
                                            }
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve)),
                                        context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    , false)
                                }
                            } else {
                                // Engine types outside that range get only the CAN distance row,
                                // with no EV row even if evState has data.
                                statusItems += ValueStateItem(
                                    21,
                                    context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    signalState.canState.distanceToEmpty.toString(),
                                    when (settings.measurementSystemType) {
                                        MeasurementSystem.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystem.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty)),
                                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                , false)
                            }
                        }
                    }
                    // Fuel is skipped for ELECTRIC and shown for every other engine type, hybrids
                    // included.
                    10 -> {
                        if (engineType != EngineType.ELECTRIC) {
                            statusItems += ValueStateItem(
                                10,
                                context.getString(R.string.text_vehicle_state_fuel),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                when (deviceProfile.fuelSource) {
                                    // Both CAN sources show fuelState.tankCount as it is. Only the
                                    // suffix below tells percent from liters.
                                    FuelLevelSource.CAN_PERCENT, FuelLevelSource.CAN_LITER -> {
                                        deviceState.fuelState.tankCount.toString()
                                    }

                                    // TANKS_LITERS averages the tank levels rather than summing
                                    // them. Levels 40 and 25 give 65.0 / 2 = 32.5, which toInt
                                    // truncates to 32.
                                    FuelLevelSource.TANKS_LITERS -> {
                                        var totalFuelLevel = 0.0
                                        deviceState.fuelState.tanks.forEach { totalFuelLevel += it.level.toDouble() }
                                        // With no tanks the division is 0.0 / 0, which is NaN, and
                                        // NaN.toInt() yields 0. An empty tank list therefore shows
                                        // 0 rather than throwing.
                                        totalFuelLevel = (totalFuelLevel / deviceState.fuelState.tanks.size)
                                        if (totalFuelLevel != 0.0) {
                                            totalFuelLevel.toInt().toString()
                                        } else {
                                            totalFuelLevel.toInt().toString()
                                        }
                                    }
                                },
                                when (deviceProfile.fuelSource) {
                                    // The suffix is chosen separately from the value: CAN_PERCENT
                                    // gets percent, and both liter sources get liters.
                                    FuelLevelSource.CAN_PERCENT -> {
                                        context.getString(R.string.text_units_perc)
                                    }

                                    FuelLevelSource.CAN_LITER, FuelLevelSource.TANKS_LITERS -> {
                                        context.getString(R.string.text_units_liters)
                                    }
                                },
                                requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel)),
                                context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                            , false)
                        }
                    }
                    // Voltage is printed with its plain toString and no decimal formatter, so the
                    // digits shown are whatever the value's type prints.
                    11 -> {
                        statusItems += ValueStateItem(
                            11,
                            context.getString(R.string.text_vehicle_state_charge),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            signalState.voltage.toString(),
                            context.getString(R.string.text_units_voltage),
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // As with the other temperatures, the cabin value is printed as received, and
                    // only the °C or °F suffix follows settings.temperatureType.
                    12 -> {
                        statusItems += ValueStateItem(
                            12,
                            context.getString(R.string.text_vehicle_state_cabin),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            signalState.cabinTemp.toString(),
                            when (settings.temperatureType) {
                                TemperatureUnit.CELSIUS -> "°C"
                                TemperatureUnit.FAHRENHEIT -> "°F"
                            },
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // Code 13 splits by engine type. STANDARD gets the engine temperature row.
                    // HYBRID and HYBRID_PLUS get engine temperature plus battery temperature 42
                    // when EV data exists. ELECTRIC gets only the battery row, and any other
                    // engine type gets nothing.
                    13 -> {
                        when (engineType) {
                            EngineType.STANDARD -> {
                                statusItems += ValueStateItem(
                                    13,
                                    context.getString(R.string.text_vehicle_state_engine),
                                    ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    signalState.engineState.temp.toString(),
                                    when (settings.temperatureType) {
                                        TemperatureUnit.CELSIUS -> "°C"
                                        TemperatureUnit.FAHRENHEIT -> "°F"
                                    },
                                    requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                    context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                , false)
                            }

                            EngineType.HYBRID, EngineType.ELECTRIC, EngineType.HYBRID_PLUS -> {
                                // ELECTRIC shares this branch with the hybrids, so this inner
                                // check is what keeps the engine temperature row off electric
                                // vehicles.
                                if (engineType != EngineType.ELECTRIC) {
                                    statusItems += ValueStateItem(
                                        13,
                                        context.getString(R.string.text_vehicle_state_engine),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        signalState.engineState.temp.toString(),
                                        when (settings.temperatureType) {
                                            TemperatureUnit.CELSIUS ->  "°C"
                                            TemperatureUnit.FAHRENHEIT -> "°F"
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                        context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    , false)
                                }
                                // Battery temperature uses id 42 and is appended right after the
                                // engine row, so for hybrids both rows sit at the position of 13
                                // in mainStatusIdList.
                                if (signalState.evState.hasState()) {
                                    statusItems += ValueStateItem(
                                        42,
                                        context.getString(R.string.text_vehicle_state_battery_temp),
                                        ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        signalState.evState.batteryTemperature.toString(),
                                        when (settings.temperatureType) {
                                            TemperatureUnit.CELSIUS -> "°C"
                                            TemperatureUnit.FAHRENHEIT -> "°F"
                                        },
                                        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_battery_temp)),
                                        context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    , false)
                                }
                            }

                            else -> {}
                        }
                    }
                    // Outside temperature follows the cabin rule: the raw value, with the suffix
                    // taken from the temperature setting.
                    14 -> {
                        statusItems += ValueStateItem(
                            14,
                            context.getString(R.string.text_vehicle_state_out_temp),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            signalState.outsideTemp.toString(),
                            when (settings.temperatureType) {
                                TemperatureUnit.CELSIUS ->  "°C"
                                TemperatureUnit.FAHRENHEIT -> "°F"
                            },
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // Speed is read from deviceState.speed, not signalState, and formatted with
                    // decimalFormatAlt rather than decimalFormat. The suffix switches between
                    // kilometers and miles per hour.
                    15 -> {
                        statusItems += ValueStateItem(
                            15,
                            context.getString(R.string.text_vehicle_speed),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            decimalFormatAlt.format(deviceState.speed),
                            when (settings.measurementSystemType) {
                                MeasurementSystem.METRIC ->  context.getString(R.string.text_units_kilometer_by_hour)
                                MeasurementSystem.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                            },
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // The enabled text shows only when both latitude and longitude are non-zero. A
                    // position exactly on the equator or the prime meridian therefore reads as
                    // disabled, as does 0.0, 0.0.
                    30 -> {
                        statusItems += ValueStateItem(
                            30,
                            context.getString(R.string.text_vehicle_state_gps),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            if (deviceState.latitude != 0.0 && deviceState.longitude != 0.0) {
                                context.getString(R.string.text_vehicle_state_gps_enable)
                            } else {
                                context.getString(R.string.text_vehicle_state_gps_disable)
                            },
                            "",
                            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_gps)),
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    // The GSM row has an empty value and an empty suffix. All of its information
                    // is in the icon, chosen by gsmStatus first and simSlot second.
                    31 -> {
                        statusItems += ValueStateItem(
                            31,
                            context.getString(R.string.text_vehicle_state_gsm),
                            ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            "",
                            "",
                            if (deviceState.gsmState.gsmStatus != GsmStatusInfo.GsmStatus.ENABLE) {
                                // Any status other than ENABLE shows the off icon regardless of
                                // simSlot. When enabled, simSlot 0 or 1 gives ic_state_network_0,
                                // 2 gives ic_state_network_2, 3 gives ic_state_network_3, and any
                                // other value falls back to ic_state_network_2.
                                ViewUtils2.getDrawable(R.drawable.ic_state_network_off, context)
                            } else if (deviceState.gsmState.simSlot == 0 ||
                                deviceState.gsmState.simSlot == 1) {
                                ViewUtils2.getDrawable(R.drawable.ic_state_network_0, context)
                            } else if (deviceState.gsmState.simSlot == 2) {
                                ViewUtils2.getDrawable(R.drawable.ic_state_network_2, context)
                            } else if (deviceState.gsmState.simSlot == 3) {
                                ViewUtils2.getDrawable(R.drawable.ic_state_network_3, context)
                            } else {
                                ViewUtils2.getDrawable(R.drawable.ic_state_network_2, context)
                            },
                            context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        , false)
                    }
                    32 -> {
                        // The balance row is added only when sims.size is greater than currentSim.
                        // With an empty sims list, or with currentSim at or past the end, no row
                        // is added.
                        if (deviceState.deviceSimInfo.sims.size > deviceState.deviceSimInfo.currentSim) {
                            statusItems += ValueStateItem(
                                32,
                                context.getString(R.string.text_vehicle_state_sim_balance),
                                ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                deviceState.deviceSimInfo.sims.let {
                                    // The same size check is repeated inside and already holds
                                    // here, so balance and currency are always read from the same
                                    // sims entry.
                                    if (it.size > deviceState.deviceSimInfo.currentSim) {
                                        it[deviceState.deviceSimInfo.currentSim].balance
                                    } else ""
                                },
                                deviceState.deviceSimInfo.sims.let {
                                    if (it.size > deviceState.deviceSimInfo.currentSim) {
                                        it[deviceState.deviceSimInfo.currentSim].currency
                                    } else ""
                                },
                                requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_sim_card)),
                                context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                            , false)
                        }
                    }

                    else -> {}
                }
            }

            // Icon statuses come from buildStatusIcons over the same snapshot, built after the
            // rows on the same background dispatcher. StatusLists pairs the two so the view
            // receives them together.
            val iconStatuses = buildStatusIcons(deviceState)
            StatusLists(statusItems, iconStatuses)
        }
    }
    // The view is updated once per call with the complete result, so it never receives a partial
    // list.
    controlView.setDeviceStatuses(statuses)
}
