/*
 * Presents an alarm device's settings as a grouped, editable menu and sends the edits back to the
 * device. When a device is set, the presenter loads its settings once and keeps them in
 * `settings`. It then builds icon groups of items whose setter lambdas write straight into that
 * same object, and hands the list to the view. A save sends that object back unless the account
 * fetched on first attach is a demo account. The result is mapped to a success, a PIN prompt or an
 * error. Losing the connection clears the stored settings, so the next device set triggers a fresh
 * load and rebuild.
 */
package ru.melritra.pandoraevo.ui.deviceSettings.menu

import androidx.appcompat.content.res.AppCompatResources
import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.device.model.DeviceApi
import app.device.settings.DeviceSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.usecase.SavePin
import app.devicesettings.menu.DeviceSettingsMenuView
import app.settings.item.ArrayItemWrapper
import app.settings.item.ArrayValueItem
import app.settings.item.BooleanItem
import app.ui.formatting.ContextHolder
import app.settings.item.GridViewModel
import app.settings.item.IconGroupItem
import app.settings.item.IntItem
import app.settings.item.IntItemWrapper
import app.settings.item.ItemGroup
import app.settings.item.ObjectItemWrapper
import app.settings.item.ObjectValueItem
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableIntItem
import app.settings.item.SwitchableItemWrapper
import app.settings.item.SwitchableRangeItem
import app.settings.item.SwitchableRangeItemWrapper
import app.settings.item.SwitchableSpinnerItemWrapper
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.usecase.base.Result
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException
import ru.melritra.domain.exception.device.DeviceNotConnectedException
import ru.melritra.domain.exception.device.DeviceSessionNotFoundException
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraNotCorrectPinException
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter
import timber.log.Timber

/**
 * Has no constructor parameters. Every collaborator is pulled from Koin through `inject`, and
 * every view call goes through the `viewState` inherited from the base presenter. The base
 * presenter also supplies `currentAlarmDevice` and calls `onAlarmDeviceSet` and
 * `onConnectionLost`.
 */
class DeviceSettingsMenuPresenter(
) : BaseAlarmDevicePresenter<DeviceSettingsMenuView<List<IconGroupItem>>>() {

    /**
     * This is the single live copy of the device's settings, which the menu items edit and the
     * save sends. Null means nothing is loaded yet or the connection was lost. `onAlarmDeviceSet`
     * loads only while it is null, and `saveSettingsAsync` refuses to save while it is null.
     */
    private var settings: DeviceSettings? = null
    /**
     * Stays null until the account use case succeeds, and stays null if it fails. Because the demo
     * check reads `accountInfo?.demo ?: false`, a null account counts as not demo, so a save is
     * not blocked before the fetch finishes.
     */
    private var accountInfo: Account? = null
    /**
     * Holds the coroutine of the most recent save, so that starting a new save can cancel the one
     * still running.
     */
    private var saveJob: Job? = null

    /**
     * Uses the `by inject` delegate, so the `ContextHolder` is resolved from Koin on first access
     * rather than when the presenter is built. The same holds for `accountUseCase` below.
     */
    private val contextHolder by inject<ContextHolder>()
    /**
     * Provides the account whose `demo` flag gates saving. It is run once in `onFirstViewAttach`.
     */
    private val accountUseCase by inject<GetAccountUseCase>()
    /**
     * Declared without `by`, so this property is the `Lazy<SavePin>` itself. Callers must read
     * `.value` to get the use case, which Koin resolves on that first read.
     */
    val savePinUseCase = inject<SavePin>()

    /**
     * This sends the edited settings back to the device. Every early return is a NetworkFailure
     * with an empty message. The exception type is what saveSettings branches on.
     */
    suspend  fun saveSettingsAsync(): Result<Unit> {
        // The demo check runs first, so a demo account gets the demo failure even when no settings
        // or device are available.
        if (accountInfo?.demo ?: false) {
            return Result.Failure.NetworkFailure(DemoAccountNotAvailableFuncException(), "")
        }
        // Copies the mutable property into a local `val` so it can be smart-cast to non-null. The
        // rest of the method then uses this reference even if `onConnectionLost` clears the field
        // meanwhile.
        val editedSettings = settings
                ?: return Result.Failure.NetworkFailure(DeviceSessionNotFoundException(), "")
        // Comes from the base presenter. When no device is attached, the result carries the same
        // session-not-found cause as a missing `settings`, and `saveSettings` reports it as a
        // plain save error.
        val alarmDevice = currentAlarmDevice
                ?: return Result.Failure.NetworkFailure(DeviceSessionNotFoundException(), "")
        // Hands the edited object to the device and returns its result untouched. The cause inside
        // a failure is what lets `saveSettings` tell a wrong PIN apart from other errors.
        return alarmDevice.saveSettings(editedSettings)
    }

    /**
     * Entry point for the view's save action. It shows progress, runs `saveSettingsAsync` on the
     * base presenter's coroutine launcher and routes the outcome to a single view reaction.
     */
    fun saveSettings() {
        // Cancels before launching so that two quick taps do not leave two saves running. Only the
        // latest job is kept.
        saveJob?.cancel()
        // `safeLaunch` is the base presenter's launcher. Its returned `Job` is kept so the next
        // `saveSettings` call can cancel it.
        saveJob = safeLaunch {
            // Progress is shown before the suspending call, so the view shows it for the whole
            // round trip to the device.
            viewState.showSaveProgress()
            // Failures are told apart only by the type of `result.cause`, checked in the order
            // demo, wrong PIN, then everything else.
            when (val result = saveSettingsAsync()) {
                is Result.Success -> viewState.showSaveSuccess()
                is Result.Failure -> when {
                    // Matches the cause produced by the demo guard in `saveSettingsAsync`.
                    result.cause is DemoAccountNotAvailableFuncException -> {
                        // Shows a fresh instance of the demo exception rather than `result.cause`.
                        // It is shown as a long toast at the bottom.
                        viewState.showError(DemoAccountNotAvailableFuncException(),
                                ToastAlignment.BOTTOM, ToastLength.LONG)
                    }
                    // A device failure whose cause is this PIN exception makes the view ask for a
                    // PIN instead of showing an error. No retry happens here, so any further save
                    // starts from a new `saveSettings` call.
                    result.cause is QualeTraNotCorrectPinException -> {
                        // Asks the view to show its PIN input dialog.
                        viewState.showPinDialog()
                    }
                    else -> {
                        // Covers every other cause, including the session-not-found failures for
                        // missing settings or a missing device, and any device error other than a
                        // wrong PIN.
                        viewState.showSaveError()
                    }
                }
            }
        }
    }

    /**
     * Fetches the account once, in the background, when the first view is attached. The menu
     * itself is built only in `onAlarmDeviceSet`.
     */
    override fun onFirstViewAttach() {
        // Runs on the base presenter's launcher. Nothing waits for it, so a save made earlier sees
        // a null account.
        safeLaunch {
            // Runs the account use case and suspends until it returns a result.
            val accountResult = accountUseCase.execute()
            // Any non-success result stores null, which the demo check in `saveSettingsAsync`
            // treats as a non-demo account.
            accountInfo = if (accountResult is Result.Success) accountResult.value else null
        }
    }

    /**
     * Only adds a debug log line. `super.attachView` must still be called for the base presenter
     * to bind the view.
     */
    override fun attachView(view: DeviceSettingsMenuView<List<IconGroupItem>>) {
        // Debug log line marking that the settings view was attached.
        Timber.d("Resume Settings menu")
        // Delegates to the base presenter, which binds the view.
        super.attachView(view)
    }

    /**
     * Only adds a debug log line. The base presenter's detach must still run.
     */
    override fun detachView(view: DeviceSettingsMenuView<List<IconGroupItem>>) {
        // Debug log line marking that the settings view was detached.
        Timber.d("Stop Updates Settings menu")
        // Delegates to the base presenter, which unbinds the view.
        super.detachView(view)
    }

    /**
     * Builds the whole menu from the device's settings. Groups are added in a fixed order:
     * sensors, engine start, heater, connection, phones. Each group is included only when its
     * option flag is set. Item ids are unique across groups: the first digit matches the group,
     * and grid children extend their grid's id, as with 410 and 411 to 415.
     */
    override fun onAlarmDeviceSet(alarmDevice: DeviceApi) {
        // Skips reloading while settings are held. This keeps the user's unsaved edits, which live
        // in that object, and avoids rebuilding the list. Only `onConnectionLost` clears it and
        // allows a reload.
        if (settings != null) return
        // The load runs in a coroutine, and `settings` is set only once the result arrives.
        safeLaunch {
            // Asks the device for its current settings. Both result branches end with a view call.
            when (val result = alarmDevice.getSettings()) {
                is Result.Success -> {
                    // Qualified with the class name to make clear that the presenter's field is
                    // written from inside the coroutine lambda. The cast throws if the device
                    // returns another type.
                    this@DeviceSettingsMenuPresenter.settings = result.value as DeviceSettings
                    // This is the same object just stored in settings, seen through the wider
                    // type. Every item setter below writes straight into it, so the edits are what
                    // saveSettingsAsync later sends without any copy step.
                    val deviceSettings = result.value as ExtendedDeviceSettings

                    // One context serves every string, drawable and dimension lookup below.
                    val context = contextHolder.context
                    // Collects only the groups whose flags are set. If no flag is set, the view
                    // receives an empty list.
                    val groups = mutableListOf<IconGroupItem>()

                    //Sensors
                    if (deviceSettings.isExtraOptionOne) {
                        // Sensors group with id 1 and item ids 100 to 103. Each item is a plain
                        // percentage level. No `minValue` or `maxValue` is passed here, unlike the
                        // heater and connection items, so any limits come from `IntItem` itself.
                        val sensorData = IconGroupItem(
                                id = 1,
                                label = context.getString(R.string.device_settings_sensors_title),
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_event_sensors)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                items = arrayListOf(
                                        IntItem(
                                                id = 100,
                                                value = deviceSettings.sensorsSettings.shockSensorWarningLevel,
                                                setter = { deviceSettings.sensorsSettings.shockSensorWarningLevel = it },
                                                label = context.getString(R.string.device_settings_sensors_shock),
                                                description = context.getString(R.string.device_settings_sensors_warning_level),
                                                dimension = context.getString(R.string.device_settings_units_percents)),
                                        IntItem(
                                                id = 101,
                                                value = deviceSettings.sensorsSettings.shockSensorAlarmLevel,
                                                setter = { deviceSettings.sensorsSettings.shockSensorAlarmLevel = it },
                                                label = context.getString(R.string.device_settings_sensors_shock),
                                                description = context.getString(R.string.device_settings_sensors_alarm_level),
                                                dimension = context.getString(R.string.device_settings_units_percents)),
                                        IntItem(
                                                id = 102,
                                                value = deviceSettings.sensorsSettings.tiltSensorAlarmLevel,
                                                setter = { deviceSettings.sensorsSettings.tiltSensorAlarmLevel = it },
                                                label = context.getString(R.string.device_settings_sensors_tilt),
                                                dimension = context.getString(R.string.device_settings_units_percents)),
                                        IntItem(
                                                id = 103,
                                                value = deviceSettings.sensorsSettings.movingSensorAlarmLevel,
                                                setter = { deviceSettings.sensorsSettings.movingSensorAlarmLevel = it },
                                                label = context.getString(R.string.device_settings_sensors_motion),
                                                dimension = context.getString(R.string.device_settings_units_percents))
                                )
                        )
                        // Adds the sensors group, which is always first in the list when present.
                        groups += sensorData
                    }
                    //Engine Auto Start
                    if (deviceSettings.isExtraOptionFour) {
                        // Voltage is stored as a float in volts, but the range item works in whole
                        // tenths: 12.5 V is shown as 125 and written back as 125 / 10f = 12.5.
                        // toInt() truncates, so 12.49 V loads as 124 and is saved as 12.4 if the
                        // user touches the item. minValue (the bar's step) and maxRange (its upper
                        // bound) for item 413 are in the same tenths units as its value; maxValue
                        // divides them back into volts for display.
                        val engineStartData = IconGroupItem(
                                id = 2,
                                label = context.getString(R.string.device_settings_engine_start_title),
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_event_engine_starting)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                items = arrayListOf(
                                        ItemGroup(
                                                setter = BooleanItem(
                                                        id = 400,
                                                        value = deviceSettings.engineStartSettings.isEnabled,
                                                        setter = { deviceSettings.engineStartSettings.isEnabled = it },
                                                        label = context.getString(R.string.device_settings_engine_automatic_start)),
                                                items = arrayListOf(
                                                        GridViewModel(
                                                                id = 410,
                                                                label = context.getString(R.string.device_settings_engine_start_when),
                                                                items = listOf(
                                                                        ArrayItemWrapper(
                                                                                item = ArrayValueItem(
                                                                                        id = 411,
                                                                                        value = deviceSettings.engineStartSettings.daysStartSchedule,
                                                                                        setter = { deviceSettings.engineStartSettings.daysStartSchedule = it },
                                                                                        label = context.getString(R.string.device_settings_engine_start_on_schedule)),
                                                                                enabled = deviceSettings.engineStartSettings.daysStartSchedule.any { it.isFirstStartEnabled || it.isSecondStartEnabled }
                                                                        ),
                                                                        SwitchableItemWrapper(
                                                                                item = SwitchableIntItem(
                                                                                        id = 412,
                                                                                        value = SwitchableInt(
                                                                                                deviceSettings.engineStartSettings.isStartByTemperatureEnabled,
                                                                                                deviceSettings.engineStartSettings.temperatureToStart),
                                                                                        setter = {
                                                                                            deviceSettings.engineStartSettings.isStartByTemperatureEnabled = it.enabled
                                                                                            deviceSettings.engineStartSettings.temperatureToStart = it.value
                                                                                        },
                                                                                        label = context.getString(R.string.device_settings_engine_start_by_temperature),
                                                                                        hint = context.getString(R.string.device_settings_engine_start_by_temperature_activate),
                                                                                        dimension = context.getString(R.string.device_settings_units_celsius_degree),
                                                                                        minValue = -40,
                                                                                        maxValue = 0),
                                                                                enabled = deviceSettings.engineStartSettings.isStartByTemperatureEnabled

                                                                        ),
                                                                        SwitchableRangeItemWrapper(
                                                                                item = SwitchableRangeItem(
                                                                                        id = 413,
                                                                                        value = SwitchableInt(
                                                                                                deviceSettings.engineStartSettings.isStartByVoltageEnabled,
                                                                                                (deviceSettings.engineStartSettings.voltageToStart * 10).toInt()),
                                                                                        setter = {
                                                                                            deviceSettings.engineStartSettings.isStartByVoltageEnabled = it.enabled
                                                                                            // the item works in tenths of a volt
                                                                                            deviceSettings.engineStartSettings.voltageToStart = it.value / 10f
                                                                                        },
                                                                                        label = context.getString(R.string.device_settings_engine_start_by_voltage),
                                                                                        hint = context.getString(R.string.device_settings_engine_start_by_voltage_activate),
                                                                                        dimension = context.getString(R.string.device_settings_units_volts),
                                                                                        minValue = 10,
                                                                                        maxValue = 10,
                                                                                        maxRange = 125),
                                                                                enabled = deviceSettings.engineStartSettings.isStartByVoltageEnabled

                                                                        ),
                                                                        SwitchableItemWrapper(
                                                                                item = SwitchableIntItem(
                                                                                        id = 414,
                                                                                        value = SwitchableInt(
                                                                                                deviceSettings.engineStartSettings.isPeriodicStartEnabled,
                                                                                                deviceSettings.engineStartSettings.periodicStartTime),
                                                                                        setter = {
                                                                                            deviceSettings.engineStartSettings.isPeriodicStartEnabled = it.enabled
                                                                                            deviceSettings.engineStartSettings.periodicStartTime = it.value
                                                                                        },
                                                                                        label = context.getString(R.string.device_settings_engine_start_periodicaly),
                                                                                        hint = context.getString(R.string.device_settings_engine_start_periodicaly_activate),
                                                                                        dimension = context.getString(R.string.device_settings_units_hours),
                                                                                        minValue = 0,
                                                                                        maxValue = 24),
                                                                                enabled = deviceSettings.engineStartSettings.isPeriodicStartEnabled
                                                                        ),
                                                                        SwitchableSpinnerItemWrapper(
                                                                                item = SwitchableIntItem(
                                                                                        id = 415,
                                                                                        value = SwitchableInt(
                                                                                                deviceSettings.engineStartSettings.isDailyStartEnabled,
                                                                                                deviceSettings.engineStartSettings.dailyStartTime),
                                                                                        setter = {
                                                                                            deviceSettings.engineStartSettings.isDailyStartEnabled = it.enabled
                                                                                            deviceSettings.engineStartSettings.dailyStartTime = it.value
                                                                                        },
                                                                                        label = context.getString(R.string.device_settings_engine_start_daily),
                                                                                        hint = context.getString(R.string.device_settings_engine_start_daily_activate),
                                                                                        dimension = ""),
                                                                                enabled = deviceSettings.engineStartSettings.isDailyStartEnabled
                                                                        )
                                                                )),
                                                        BooleanItem(
                                                                id = 420,
                                                                value = deviceSettings.engineStartSettings.shouldConsiderFuel,
                                                                setter = { deviceSettings.engineStartSettings.shouldConsiderFuel = it },
                                                                label = context.getString(R.string.device_settings_engine_start_consider_fuel)),
                                                        GridViewModel(
                                                                id = 430,
                                                                label = context.getString(R.string.device_settings_engine_stop_when),
                                                                items = listOf(
                                                                        IntItemWrapper(
                                                                                item = IntItem(
                                                                                        id = 431,
                                                                                        value = deviceSettings.engineStartSettings.maxEngineRunningTime,
                                                                                        setter = { deviceSettings.engineStartSettings.maxEngineRunningTime = it },
                                                                                        label = context.getString(R.string.device_settings_engine_max_operation_time),
                                                                                        hint = context.getString(R.string.device_settings_engine_max_operation_time),
                                                                                        dimension = context.getString(R.string.device_settings_units_min),
                                                                                        minValue = 0,
                                                                                        maxValue = 99),
                                                                                enabled = true
                                                                        ),
                                                                        SwitchableItemWrapper(
                                                                                item = SwitchableIntItem(
                                                                                        id = 432,
                                                                                        value = SwitchableInt(
                                                                                                deviceSettings.engineStartSettings.isStopByTemperatureEnabled,
                                                                                                deviceSettings.engineStartSettings.temperatureToStop),
                                                                                        setter = {
                                                                                            deviceSettings.engineStartSettings.isStopByTemperatureEnabled = it.enabled
                                                                                            deviceSettings.engineStartSettings.temperatureToStop = it.value
                                                                                        },
                                                                                        label = context.getString(R.string.device_settings_engine_stop_by_temperature),
                                                                                        hint = context.getString(R.string.device_settings_engine_stop_by_temperature_activate),
                                                                                        dimension = context.getString(R.string.device_settings_units_celsius_degree),
                                                                                        minValue = -40,
                                                                                        maxValue = 100),
                                                                                enabled = deviceSettings.engineStartSettings.isStopByTemperatureEnabled
                                                                        )
                                                                ))
                                                ))
                                )
                        )
                        // Adds the engine start group, id 2. Its master switch, 400, wraps three
                        // children. The first, grid 410, holds the start conditions: schedule,
                        // temperature from -40 to 0 °C, voltage, period from 0 to 24 h, and daily
                        // time. Next is fuel item 420. Last is grid 430, holding the stop
                        // conditions: run time from 0 to 99 min and temperature from -40 to 100
                        // °C. Each wrapper's `enabled` is read once from the loaded values. The
                        // schedule is enabled if any day has a first or second start.
                        groups += engineStartData
                    }
                    //Heating options
                    if (deviceSettings.isExtraOptionThree) {
                        // Heater group with id 3, built like engine start: switch 300 gates items
                        // 301 to 303. The switch-on temperature ranges from -50 to 100 °C and the
                        // duration from 10 to 100 min. The switch-off temperature has a narrower
                        // low end of -20 °C.
                        val heaterSettings = IconGroupItem(
                                id = 3,
                                label = context.getString(R.string.device_settings_engine_heater_title),
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_event_heater_enable)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                items = arrayListOf(
                                        ItemGroup(
                                                setter = BooleanItem(
                                                        id = 300,
                                                        value = deviceSettings.heaterSettings.isEnabled,
                                                        setter = { deviceSettings.heaterSettings.isEnabled = it },
                                                        label = context.getString(R.string.device_settings_heater_automatic_heating)),
                                                items = arrayListOf(
                                                        IntItem(
                                                                id = 301,
                                                                value = deviceSettings.heaterSettings.switchOnTemperature,
                                                                setter = { deviceSettings.heaterSettings.switchOnTemperature = it },
                                                                dimension = context.getString(R.string.device_settings_units_celsius_degree),
                                                                minValue = -50,
                                                                maxValue = 100,
                                                                label = context.getString(R.string.device_settings_heater_temperature_to_switch_on)),
                                                        IntItem(
                                                                id = 302,
                                                                value = deviceSettings.heaterSettings.heatingTime,
                                                                setter = { deviceSettings.heaterSettings.heatingTime = it },
                                                                dimension = context.getString(R.string.device_settings_units_min),
                                                                minValue = 10,
                                                                maxValue = 100,
                                                                label = context.getString(R.string.device_settings_heater_work_duration)
                                                        ),
                                                        IntItem(
                                                                id = 303,
                                                                value = deviceSettings.heaterSettings.switchOffTemperature,
                                                                setter = { deviceSettings.heaterSettings.switchOffTemperature = it },
                                                                dimension = context.getString(R.string.device_settings_units_celsius_degree),
                                                                minValue = -20,
                                                                maxValue = 100,
                                                                label = context.getString(R.string.device_settings_heater_temperature_to_switch_off)
                                                        )
                                                ))
                                )
                        )
                        // Appended after the engine start group, even though its flag is option
                        // three.
                        groups += heaterSettings
                    }
                    //Connection options
                    if (deviceSettings.isExtraOptionTwo) {
                        // Connection group with id 4. Ids 200, 201, 203 and 204 are used, and 202
                        // is skipped. The UTC offset item allows -12 to 13 hours, shown after the
                        // UTC prefix; for example, a stored 3 reads as that prefix plus 3 h.
                        val serverSettings = IconGroupItem(
                                id = 4,
                                label = context.getString(R.string.device_settings_connection_title),
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_state_network_3)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                items = arrayListOf(
                                        BooleanItem(
                                                id = 200,
                                                value = deviceSettings.connectionSettings.connectOnAlarmEvent,
                                                setter = { deviceSettings.connectionSettings.connectOnAlarmEvent = it },
                                                label = context.getString(R.string.device_settings_connection_on_alarm_events)),
                                        BooleanItem(
                                                id = 201,
                                                value = deviceSettings.connectionSettings.connectOnGsmReconnect,
                                                setter = { deviceSettings.connectionSettings.connectOnGsmReconnect = it },
                                                label = context.getString(R.string.device_settings_connection_on_gsm_reconnect)),
                                        BooleanItem(
                                                id = 203,
                                                value = deviceSettings.connectionSettings.isGsmRoamingEnabled,
                                                setter = { deviceSettings.connectionSettings.isGsmRoamingEnabled = it },
                                                label = context.getString(R.string.device_settings_connection_gsm_roaming)),
                                        IntItem(
                                                id = 204,
                                                value = deviceSettings.connectionSettings.utcOffset,
                                                setter = { deviceSettings.connectionSettings.utcOffset = it },
                                                label = context.getString(R.string.device_settings_connection_utc_offset),
                                                prefix = context.getString(R.string.device_settings_connection_utc),
                                                dimension = context.getString(R.string.device_settings_units_hours),
                                                minValue = -12,
                                                maxValue = 13)
                                )
                        )
                        // Adds the connection group. In the list it follows heater and comes
                        // before phones.
                        groups += serverSettings
                    }
                    //Phones options
                    if (deviceSettings.isExtraOptionFive) {
                        // Phones group with id 5. It reads indexes 0 to 4 of `phoneSettings`
                        // directly, so the list must hold at least five entries or building the
                        // menu throws. Each setter replaces the whole entry at its index. Each
                        // entry starts enabled only if `isConfigured()` was true when loaded.
                        val phoneSettings = IconGroupItem(
                                id = 5,
                                label = context.getString(R.string.device_settings_phones_notifications_title),
                                icon = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_phone_settings)),
                                imageSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium),
                                items = arrayListOf(
                                        GridViewModel(
                                                id = 510,
                                                label = context.getString(R.string.device_settings_phones_notifications_title),
                                                items = listOf(
                                                        ObjectItemWrapper(
                                                                item = ObjectValueItem(
                                                                        id = 511,
                                                                        value = deviceSettings.phoneSettings[0],
                                                                        setter = { deviceSettings.phoneSettings[0] = it },
                                                                        label = context.getString(R.string.device_settings_phones_main_phone)),
                                                                enabled = deviceSettings.phoneSettings[0].isConfigured()
                                                        ),
                                                        ObjectItemWrapper(
                                                                item = ObjectValueItem(
                                                                        id = 512,
                                                                        value = deviceSettings.phoneSettings[1],
                                                                        setter = { deviceSettings.phoneSettings[1] = it },
                                                                        label = context.getString(R.string.device_settings_phones_add_phone_1)),
                                                                enabled = deviceSettings.phoneSettings[1].isConfigured()
                                                        ),
                                                        ObjectItemWrapper(
                                                                item = ObjectValueItem(
                                                                        id = 513,
                                                                        value = deviceSettings.phoneSettings[2],
                                                                        setter = { deviceSettings.phoneSettings[2] = it },
                                                                        label = context.getString(R.string.device_settings_phones_add_phone_2)),
                                                                enabled = deviceSettings.phoneSettings[2].isConfigured()
                                                        ),
                                                        ObjectItemWrapper(
                                                                item = ObjectValueItem(
                                                                        id = 514,
                                                                        value = deviceSettings.phoneSettings[3],
                                                                        setter = { deviceSettings.phoneSettings[3] = it },
                                                                        label = context.getString(R.string.device_settings_phones_emergency_phone_1)),
                                                                enabled = deviceSettings.phoneSettings[3].isConfigured()
                                                        ),
                                                        ObjectItemWrapper(
                                                                item = ObjectValueItem(
                                                                        id = 515,
                                                                        value = deviceSettings.phoneSettings[4],
                                                                        setter = { deviceSettings.phoneSettings[4] = it },
                                                                        label = context.getString(R.string.device_settings_phones_emergency_phone_2)),
                                                                enabled = deviceSettings.phoneSettings[4].isConfigured()
                                                        )
                                                )
                                        )))

                        // Adds the phone group, which is always last when present.
                        groups += phoneSettings
                    }

                    // The view gets the full list in one call. Later edits go through the item
                    // setters into `settings` and do not call `showData` again.
                    viewState.showData(groups)
                }
                is Result.Failure -> {
                    // Shows a bare `Throwable` instead of the failure's cause. Because `settings`
                    // stays null, the next `onAlarmDeviceSet` tries to load again.
                    viewState.showError(Throwable())
                }
            }
        }
    }

    /**
     * Called by the base presenter when the device link drops. It throws away any unsaved edits
     * along with the settings object.
     */
    override fun onConnectionLost() {
        // Clearing this reopens the load gate in `onAlarmDeviceSet`. A save attempted before then
        // fails with session not found and is shown as a generic save error.
        settings = null
        // Tells the user the device is no longer connected. The menu already on screen is left as
        // it is.
        viewState.showError(DeviceNotConnectedException())
    }
}
