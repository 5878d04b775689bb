package app.controldevice

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.alarm.status.StatusLists
import app.device.config.EngineType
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
 * Builds the status rows and the status icons for one device state off the main thread, then hands
 * both lists to the view in one call. The row order is fixed: autostart, rpm, battery health and
 * charge, then the profile's status codes in the profile's own order.
 */
suspend fun ControlDevicePresenter.updateDeviceState(deviceState: DeviceState) {
    // Cast before any work starts, so a presenter whose viewState is not a ControlView fails with
    // ClassCastException without building any rows.
    val controlView = viewState as ControlView
    // Building the lists runs on Dispatchers.Default, and the suspend call resumes on the caller's
    // context. That is why setDeviceStatuses below runs back on the caller's context and not on
    // the worker thread.
    val statuses = withContext(Dispatchers.Default) {
        with(statusIconMapper) {
            val engineType = localDeviceProfile.engineType
            val signalState = deviceState.signalState
            val statusItems = mutableListOf<ListItem>()

            // The autostart row needs all three conditions. With autostartTime of 0 or less, no
            // row is added even while the engine is started. Code 5 is not taken from the
            // profile's status list, so this row is never switched off by the profile.
            if (signalState.autostartState.state == AutostartState.State.ENGINE_STARTED &&
                signalState.engineState.state.canDrive() &&
                signalState.autostartState.autostartTime > 0
            ) {
                val title: String
                val value: String
                val suffix: String
                val image: Drawable
                val imageRes: Int

                // The two branches build the same title, value and icon size. They differ only in
                // the icon: HYBRID, ELECTRIC and HYBRID_PLUS get ic_state_ready, and all other
                // engine types get ic_state_autostart.
                if (engineType in arrayOf(EngineType.HYBRID, EngineType.ELECTRIC, EngineType.HYBRID_PLUS)) {
                    title = context.getString(R.string.text_vehicle_state_autostart)
                    // autostartTime is split into quotient and remainder by 60 before formatting.
                    // For example, 125 gives the arguments 2 and 5 to timeFormat.
                    value = String.format(
                        timeFormat,
                        signalState.autostartState.autostartTime / 60,
                        signalState.autostartState.autostartTime % 60
                    )
                    suffix = ""
                    // requireNotNull throws IllegalArgumentException if the drawable cannot be
                    // loaded. That aborts the whole update, so no rows and no icons reach the
                    // view.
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
                statusItems += ValueStateItem(
                    statusCode = 5,
                    title = title,
                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    value = value,
                    suffix = suffix,
                    image = image,
                    imageSize = context.resources.getDimensionPixelSize(imageRes)
                )
            }
            // Code 33 must be in the profile, but it is handled here and not in the loop below.
            // That places the rpm row ahead of every profile-ordered row. It is added only while
            // the engine state is START and rpm is above 0.
            if (localDeviceProfile.statuses.contains(33) &&
                signalState.engineState.state == EngineState.State.START &&
                signalState.engineState.rpm > 0
            ) {
                statusItems += ValueStateItem(
                    statusCode = 33,
                    title = context.getString(R.string.text_vehicle_state_rpm),
                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    value = signalState.engineState.rpm.toString(),
                    suffix = context.getString(R.string.text_units_rpm),
                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                )
            }

            // Only HYBRID_PLUS and ELECTRIC get health and charge rows, and plain HYBRID gets
            // neither. Both rows depend on evState having a state and are always added as a pair,
            // health (40) before charge (41).
            if (engineType in arrayOf(EngineType.HYBRID_PLUS, EngineType.ELECTRIC) &&
                signalState.evState.hasState()
            ) {
                statusItems += ValueStateItem(
                    statusCode = 40,
                    title = context.getString(R.string.text_vehicle_state_soh),
                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    value = socSohFormat.format(
                        deviceState.signalState.evState.batteryStateOfHealth,
                    ),
                    suffix = context.getString(R.string.text_units_perc),
                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_soh)),
                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                )
                statusItems += ValueStateItem(
                    statusCode = 41,
                    title = context.getString(R.string.text_vehicle_state_soc),
                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                    value = socSohFormat.format(
                        deviceState.signalState.evState.batteryStateOfCharge,
                    ),
                    suffix = context.getString(R.string.text_units_perc),
                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_soc)),
                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                )
            }

            // Rows from here follow the order of localDeviceProfile.statuses. Codes without a
            // branch, including 33 which is handled above, add nothing here.
            localDeviceProfile.statuses.forEach { statusCode ->
                when (statusCode) {
                    20 -> {
                        statusItems += ValueStateItem(
                            statusCode = 20,
                            title = context.getString(R.string.text_vehicle_state_mileage),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = when (localDeviceProfile.mileageSource) {
                                // The value comes from a different field depending on the mileage
                                // source. Only the GPS source gets a distance unit, and a CAN
                                // value is shown with an empty suffix.
                                MileageSource.GPS -> deviceState.signalState.mileage.toString()
                                MileageSource.CAN -> deviceState.signalState.canState.mileage.toString()
                            },
                            suffix = when (localDeviceProfile.mileageSource) {
                                MileageSource.GPS -> {
                                    when (measurementUnits.measurementSystemType) {
                                        MeasurementSystemType.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }
                                        MeasurementSystemType.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    }
                                }
                                MileageSource.CAN -> ""
                            },
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_mileage)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    // Code 21 can produce a row with code 21, a row with code 46, or both. Which
                    // one depends on the engine type and on whether evState has a state.
                    21 -> {
                        if (isCanEngine(engineType)) {
                            if (signalState.evState.hasState()) {
                                // For engines that isCanEngine accepts, the only row is code 46,
                                // and only when evState has a state. That row shows powerReserve
                                // under the distance-to-empty title, and no code 21 row is added.
                                statusItems += ValueStateItem(
                                    statusCode = 46,
                                    title = context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    value = signalState.evState.powerReserve.toString(),
                                    suffix = when (measurementUnits.measurementSystemType) {
                                        MeasurementSystemType.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystemType.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve)),
                                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                )
                            }
                        } else {
                            // hybrid engine types lie between HYBRID and ELECTRIC
                            if (engineType.type in EngineType.HYBRID.type..<EngineType.ELECTRIC.type) {
                                // The range is half-open, so ELECTRIC itself is excluded and goes
                                // to the final else branch. Engine types in the range always get
                                // the distance-to-empty row from canState.
                                statusItems += ValueStateItem(
                                    statusCode = 21,
                                    title = context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    value = signalState.canState.distanceToEmpty.toString() ,
                                    suffix = when (measurementUnits.measurementSystemType) {
                                        MeasurementSystemType.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystemType.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty)),
                                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                )
                                // In the hybrid range, a second row with code 46 follows the
                                // distance row. It has the power-reserve title and is added only
                                // when evState has a state.
                                if (signalState.evState.hasState()) {
                                    statusItems += ValueStateItem(
                                        statusCode = 46,
                                        title = context.getString(R.string.text_vehicle_state_power_reserve),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = signalState.evState.powerReserve.toString(),
                                        suffix = when (measurementUnits.measurementSystemType) {
                                            MeasurementSystemType.METRIC -> {
                                                context.getString(R.string.text_units_kilometer)
                                            }

                                            MeasurementSystemType.IMPERAL -> {
                                                context.getString(R.string.text_units_mile)
                                            }
                                        },
                                        image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_power_reserve)),
                                        imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    )
                                }
                            } else {
                                // Non-CAN engines outside the hybrid range get only the code 21
                                // row from canState. No power-reserve row is added, even when
                                // evState has a state.
                                statusItems += ValueStateItem(
                                    statusCode = 21,
                                    title = context.getString(R.string.text_vehicle_state_distance_to_empty),
                                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    value = signalState.canState.distanceToEmpty.toString(),
                                    suffix = when (measurementUnits.measurementSystemType) {
                                        MeasurementSystemType.METRIC -> {
                                            context.getString(R.string.text_units_kilometer)
                                        }

                                        MeasurementSystemType.IMPERAL -> {
                                            context.getString(R.string.text_units_mile)
                                        }
                                    },
                                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_distance_to_empty)),
                                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                )
                            }
                        }
                    }
                    10 -> {
                        // ELECTRIC never gets a fuel row, even when code 10 is in the profile.
                        if (engineType != EngineType.ELECTRIC) {
                            statusItems += ValueStateItem(
                                statusCode = 10,
                                title = context.getString(R.string.text_vehicle_state_fuel),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = when (localDeviceProfile.fuelSource) {
                                    // Both CAN sources show fuelState.level as it is. Only the
                                    // suffix below tells percent from liters.
                                    FuelSource.CAN_PERCENT, FuelSource.CAN_LITER -> {
                                        deviceState.fuelState.level.toString()
                                    }

                                    FuelSource.TANKS_LITERS -> {
                                        // TANKS_LITERS shows the mean level across all tanks,
                                        // truncated toward zero by toInt. For example, tanks at 30
                                        // and 45 give 37.5, which is shown as "37". With no tanks,
                                        // 0.0 / 0 is NaN and NaN.toInt() is 0, so "0" is shown.
                                        var totalFuelLevel = 0.0
                                        deviceState.fuelState.tanks.forEach { totalFuelLevel += it.level.toDouble() }
                                        totalFuelLevel = (totalFuelLevel / deviceState.fuelState.tanks.size)
                                        if (totalFuelLevel != 0.0) {
                                            totalFuelLevel.toInt().toString()
                                        } else {
                                            totalFuelLevel.toInt().toString()
                                        }
                                    }
                                },
                                suffix = when (localDeviceProfile.fuelSource) {
                                    // Only CAN_PERCENT is labelled as percent. CAN_LITER and
                                    // TANKS_LITERS share the liters label.
                                    FuelSource.CAN_PERCENT -> {
                                        context.getString(R.string.text_units_perc)
                                    }

                                    FuelSource.CAN_LITER, FuelSource.TANKS_LITERS -> {
                                        context.getString(R.string.text_units_liters)
                                    }
                                },
                                image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_fuel)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                            )
                        }
                    }
                    11 -> {
                        statusItems += ValueStateItem(
                            statusCode = 11,
                            title = context.getString(R.string.text_vehicle_state_charge),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = signalState.voltage.toString(),
                            suffix = context.getString(R.string.text_units_voltage),
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_voltage)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    12 -> {
                        statusItems += ValueStateItem(
                            statusCode = 12,
                            title = context.getString(R.string.text_vehicle_state_cabin),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = signalState.cabinTemp.toString(),
                            suffix = when (measurementUnits.temperatureUnits) {
                                // Only the unit label follows the setting. The value is shown as
                                // stored, with no conversion here.
                                TemperatureUnits.CELSIUS -> "°C"
                                TemperatureUnits.FAHRENHEIT -> "°F"
                            },
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_cabin)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    13 -> {
                        // Engine types not named in this when add no row for code 13.
                        when (engineType) {
                            EngineType.PETROL -> {
                                statusItems += ValueStateItem(
                                    statusCode = 13,
                                    title = context.getString(R.string.text_vehicle_state_engine),
                                    displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                    value = signalState.engineState.temp.toString(),
                                    suffix = when (measurementUnits.temperatureUnits) {
                                        TemperatureUnits.CELSIUS -> "°C"
                                        TemperatureUnits.FAHRENHEIT -> "°F"
                                    },
                                    image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                    imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                )
                            }

                            EngineType.HYBRID, EngineType.ELECTRIC, EngineType.HYBRID_PLUS -> {
                                // ELECTRIC skips the engine temperature row and can get only the
                                // battery temperature row (42).
                                if (engineType != EngineType.ELECTRIC) {
                                    statusItems += ValueStateItem(
                                        statusCode = 13,
                                        title = context.getString(R.string.text_vehicle_state_engine),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = signalState.engineState.temp.toString(),
                                        suffix = when (measurementUnits.temperatureUnits) {
                                            TemperatureUnits.CELSIUS ->  "°C"
                                            TemperatureUnits.FAHRENHEIT -> "°F"
                                        },
                                        image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_engine)),
                                        imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    )
                                }
                                // The battery temperature row is added for HYBRID, ELECTRIC and
                                // HYBRID_PLUS only when evState has a state.
                                if (signalState.evState.hasState()) {
                                    statusItems += ValueStateItem(
                                        statusCode = 42,
                                        title = context.getString(R.string.text_vehicle_state_battery_temp),
                                        displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                        value = signalState.evState.batteryTemp.toString(),
                                        suffix = when (measurementUnits.temperatureUnits) {
                                            TemperatureUnits.CELSIUS -> "°C"
                                            TemperatureUnits.FAHRENHEIT -> "°F"
                                        },
                                        image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_battery_temp)),
                                        imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                    14 -> {
                        statusItems += ValueStateItem(
                            statusCode = 14,
                            title = context.getString(R.string.text_vehicle_state_out_temp),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = signalState.outsideTemp.toString(),
                            suffix = when (measurementUnits.temperatureUnits) {
                                TemperatureUnits.CELSIUS ->  "°C"
                                TemperatureUnits.FAHRENHEIT -> "°F"
                            },
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_out_temp)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    15 -> {
                        statusItems += ValueStateItem(
                            statusCode = 15,
                            title = context.getString(R.string.text_vehicle_speed),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = speedFormat.format(deviceState.speed),
                            suffix = when (measurementUnits.measurementSystemType) {
                                MeasurementSystemType.METRIC ->  context.getString(R.string.text_units_kilometer_by_hour)
                                MeasurementSystemType.IMPERAL -> context.getString(R.string.text_units_mile_by_hour)
                            },
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_speed)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    30 -> {
                        statusItems += ValueStateItem(
                            statusCode = 30,
                            title = context.getString(R.string.text_vehicle_state_gps),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = if (deviceState.latitude != 0.0 && deviceState.longitude != 0.0) {
                                context.getString(R.string.text_vehicle_state_gps_enable)
                            } else {
                                context.getString(R.string.text_vehicle_state_gps_enable)
                            },
                            suffix = "",
                            image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_gps)),
                            imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                        )
                    }
                    // This row shows only an icon, and its value and suffix are empty.
                    31 -> {
                        statusItems += ValueStateItem(
                            31,
                            title = context.getString(R.string.text_vehicle_state_gsm),
                            displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                            value = "",
                            suffix = "",
                            image = if (deviceState.gsmState.gsmStatus != GsmStatusInfo.GsmStatus.ENABLE) {
                                getDrawable(R.drawable.ic_state_network_off, context)
                            } else if (deviceState.gsmState.simSlot == 0 ||
                                deviceState.gsmState.simSlot == 1) {
                                getDrawable(R.drawable.ic_state_network_0, context)
                            } else if (deviceState.gsmState.simSlot == 2) {
                                getDrawable(R.drawable.ic_state_network_2, context)
                            } else if (deviceState.gsmState.simSlot == 3) {
                                getDrawable(R.drawable.ic_state_network_3, context)
                            } else {
                                getDrawable(R.drawable.ic_state_network_2, context)
                            },
                            imageSize = getThemeAttrValue(context, R.dimen.icon_size_medium)
                        )
                    }
                    32 -> {
                        // No balance row is added unless currentSim indexes an existing entry in
                        // sims. For example, with 2 SIMs only currentSim 0 or 1 adds a row.
                        if (deviceState.deviceSimInfo.sims.size > deviceState.deviceSimInfo.currentSim) {
                            statusItems += ValueStateItem(
                                32,
                                title = context.getString(R.string.text_vehicle_state_sim_balance),
                                displayMode = ValueStateItem.DisplayMode.ICON_WITH_VALUE,
                                value = deviceState.deviceSimInfo.sims.let {
                                    if (it.size > deviceState.deviceSimInfo.currentSim) {
                                        it[deviceState.deviceSimInfo.currentSim].balance
                                    } else ""
                                },
                                suffix = deviceState.deviceSimInfo.sims.let {
                                    if (it.size > deviceState.deviceSimInfo.currentSim) {
                                        it[deviceState.deviceSimInfo.currentSim].currency
                                    } else ""
                                },
                                image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_sim_card)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
                            )
                        }
                    }

                    else -> {}
                }
            }

            // The icon list is built from the same deviceState on the same worker context. That
            // keeps the icons and the rows consistent with each other.
            val iconStatuses = buildStatusIcons(deviceState)
            StatusLists(
                listItems = statusItems,
                iconListItems = iconStatuses
            )
        }
    }
    // The view gets both lists together in one call, so it never shows rows and icons from
    // different states.
    controlView.setDeviceStatuses(statuses)
}
