/*
 * Drives the device-control screen. It feeds each state of the alarm unit into the view as a
 * connection stage, a main system state, a car model with doors and battery level, a location mode
 * and engine-start effects. It also sends commands with sound, vibration and error feedback.
 * Observers launched under viewJob in onAlarmDeviceSet pass states to handleDeviceState, which
 * drops states older than lastDeviceState and replaces the jobs left from the previous state.
 * onFirstViewAttach builds the buttons and completes refreshSignal once the units are loaded,
 * while detaching, losing the connection and destroying all cancel the observers.
 */
package ru.melritra.pandoraevo.ui.controlDevice

import app.account.interactor.GetMappedCachedAccountUseCase
import app.alarm.status.BatteryLevel
import app.alarm.status.CommandTitles
import app.alarm.status.DeviceModelState
import app.alarm.status.LocationAddress
import app.alarm.status.LocationMode
import app.alarm.status.StatusIconMapper
import app.alarm.status.SystemState
import app.asset.usecase.GetAssetDetailsUseCase
import app.asset.usecase.LoadSceneParam
import app.asset.usecase.LoadSceneUseCase
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import app.control.SignalType
import app.controldevice.ControlView
import app.controldevice.ObserveDeviceStateCoroutine
import app.controldevice.ObserveStateCoroutine
import app.controldevice.SetConnectionTypeCoroutine
import app.controldevice.ShowEngineStartStateCoroutine
import app.controldevice.UpdateDeviceStateCoroutine
import app.controldevice.updateDeviceState
import app.device.command.DeviceCommand
import app.device.config.ConnectionType
import app.device.config.RemoteDeviceProfile
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.status.DeviceState
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase
import app.init.AppDefaults
import app.scene.Color2
import app.scene.Transform
import app.scene.WheelPosition
import app.ui.formatting.ButtonFactory
import app.ui.formatting.ContextHolder
import app.usecase.base.Result
import car.signal.state.AlarmArmState
import car.signal.state.EvState
import car.signal.state.HoodState
import car.signal.state.RainSensorState
import car.signal.state.StartStopState
import car.signal.state.TrunkState
import car.signal.state.WindowState
import c.a.e.a.phonecache.CachePhoneClear
import c.a.e.a.phonecache.CachePhoneFetch
import c.a.e.a.phonecache.VibrateAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.device.state.ext.hasCoordinates
import org.device.state.ext.isElectric
import org.koin.core.get
import ru.melritra.domain.exception.device.DeviceCommandTimeoutException
import ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter
import ru.talrolor.domain.interactor.sound.SoundCapabilityHandler
import ru.talrolor.domain.interactor.vehicle.param.GetVehicleColorParam
import ru.talrolor.domain.model.MeasurementUnits
import timber.log.Timber
import vehicle.control.ComponentType
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Dependencies come from Koin through get() inside lazy(NONE) blocks, so each is built on first
 * use without locking; two threads touching one at once could each build it.
 */
class ControlDevicePresenter : BaseAlarmDevicePresenter<ControlView>() {

    /**
     * Job of the latest UpdateDeviceStateCoroutine. It is cancelled and replaced on every accepted
     * state, so only the newest state's update runs. It lives in presenterScope, not viewJob, so
     * disconnecting or detaching leaves it running.
     */
    var deviceStateUpdateJob: Job? = null

    /**
     * Job of the latest updateDeviceState call, cancelled and replaced on each accepted state in
     * the same way as deviceStateUpdateJob.
     */
    var deviceStateJob: Job? = null

    /**
     * Playback job of the last command sound; the next command cancels it before starting its own.
     */
    var soundJob: Job? = null

    /**
     * Job of the last command vibration; the next command cancels it before starting its own.
     */
    var vibrateJob: Job? = null

    /** The car's body colour once the scene is shown; the hood's colour while the engine starts or runs. */
    var bodyColor: Color2? = null

    /**
     * Units for the status rows; ObserveDeviceStateCoroutine awaits them before the first state
     * and falls back to MeasurementUnits.DEFAULT.
     */
    var measurementUnitsState: Deferred<MeasurementUnits?>? = null

    /**
     * Last state passed through handleDeviceState. It is the baseline for dropping older states
     * and for spotting changes in engine status, autostart status and ignition colour.
     */
    var lastDeviceState: DeviceState? = null

    /** The side of the car last focused for an alarm; a repeat of it is not focused again. */
    var focusedSide: WheelPosition? = null

    val statusIconMapper by lazy(NONE) { StatusIconMapper(get(), connectionSettings) }
    val buttonFactory: Lazy<ButtonFactory> = lazy(NONE) { ButtonFactory(get()) }
    @JvmField val contextHolder: Lazy<ContextHolder> = lazy(NONE) { ContextHolder(get()) }
    /**
     * Supplies the context and the command titles used to build the error messages in
     * sendCommandToDevice.
     */
    val commandResponseFormatterLazy by lazy(NONE) { CommandTitles(get()) }
    val loadSceneUseCase by lazy(NONE) { get<LoadSceneUseCase>() }
    val getAssetDetailsUseCase by lazy(NONE) { get<GetAssetDetailsUseCase>() }
    val getMeasurementUnitsUseCase by lazy(NONE) { get<GetMappedCachedAccountUseCase>() }
    val soundServiceLazy by lazy(NONE) { get<SoundCapabilityHandler>() }
    val saveConnectionTypeUseCase: Lazy<SaveCurrentDeviceConnectionTypeUseCase> = lazy(NONE) { get() }
    val destroyConnectionUseCase: Lazy<DestroyDeviceConnectionServiceUseCase> = lazy(NONE) { get() }
    /**
     * The chosen command feedback; its ordinal picks sound, vibration, both or none in
     * sendCommandToDevice, and loadSignalSettings overwrites it on each attach.
     */
    var commandResult: SignalType = AppDefaults.defaultSignalType
    val getComponentColorUseCase by lazy(NONE) { get<GetVehicleComponentColorUseCase>() }
    val getSignalTypeUseCase by lazy(NONE) { get<CachePhoneFetch>() }
    val getSoundEnabledUseCase by lazy(NONE) { get<CachePhoneClear>() }
    /** The app settings' sound switch; it gates the command sound only. */
    var sceneReady = true
    val vibrateUseCase by lazy(NONE) { get<VibrateAction>() }
    /**
     * Passed as the duration of every command vibration.
     */
    val commandResultDefault = 100

    // Parent job for the device observers; its children are cancelled on disconnect and detach.
    val viewJob: CompletableJob = SupervisorJob(presenterScope.coroutineContext[Job])

    /**
     * Completed once the first view is attached and the units are known; the state observer
     * starts collecting only after it.
     */
    val refreshSignal = CompletableDeferred<Unit>()

    /**
     * Battery thresholds for handleDeviceState: 30 or less is LOW_LEVEL, above 30 up to 60 is
     * MIDDLE_LEVEL, and above 60 is HIGH_LEVEL.
     */
    val lowLimit: Int = 30
    val highLimit: Int = 60

    /**
     * Shows the car only when both the scene and the asset details load. If either fails, it
     * returns before any colour is set, so bodyColor keeps its earlier value and appearVehicle is
     * not called.
     */
    suspend fun loadScene(deviceId: Long) {
        val result = loadSceneUseCase.execute(LoadSceneParam(deviceId, "", true))
        val scene = (result as? Result.Success<*>)?.value as? app.scene.VehicleBinding ?: return
        // Asset details stay null when the call fails.
        val assetDetails = (getAssetDetailsUseCase.execute(deviceId) as? Result.Success<*>)?.value as? Transform
        viewState.showScene(scene, assetDetails ?: return)
        // The colours kept for the car, each falling back to its default; the highlight comes last.
        val bodyColor = componentColor(deviceId, ComponentType.BODY) ?: AppDefaults.bodyColor
        this.bodyColor = bodyColor
        viewState.setColor(bodyColor, ComponentType.BODY)
        viewState.setColor(componentColor(deviceId, ComponentType.ALARM) ?: AppDefaults.alarmColor, ComponentType.ALARM)
        viewState.setColor(componentColor(deviceId, ComponentType.INTERIOR) ?: AppDefaults.interiorColor, ComponentType.INTERIOR)
        viewState.appearVehicle()
    }

    /**
     * Any non-success result gives null, which loadScene replaces with the matching default
     * colour.
     */
    suspend fun componentColor(deviceId: Long, component: ComponentType): Color2? =
        (getComponentColorUseCase.execute(GetVehicleColorParam(deviceId, component)) as? Result.Success<*>)?.value as Color2?

    /** The feedback chosen in the control settings and the app's sound switch, read on each attach. */
    suspend fun loadSignalSettings() {
        // A failed read passes null to fromType. A failed read of the sound switch leaves
        // sceneReady unchanged, which is true until first set.
        commandResult = SignalType.Companion.fromType((getSignalTypeUseCase.execute() as? Result.Success<*>)?.value as String?)
        ((getSoundEnabledUseCase.execute() as? Result.Success<*>)?.value as Boolean?)?.let { sceneReady = it }
    }

    /** Saves the type picked in the connection-type dialog; the screen restarts on it. */
    fun selectConnectionType(type: ConnectionType) {
        // Runs in presenterScope rather than viewJob, so losing the connection or detaching does
        // not cancel the save.
        presenterScope.launch { SetConnectionTypeCoroutine(this@ControlDevicePresenter, type).run() }
    }

    /** Applies one state of the unit; older states than the last one applied are dropped. */
    fun handleDeviceState(deviceState: DeviceState?) {
        deviceState ?: return
        // For example, with the last state at 1000 ms, a state at 999 ms is dropped and another at
        // 1000 ms is applied.
        val lastUpdateTime = lastDeviceState?.deviceTime?.time ?: 0L
        // An equal timestamp is applied again. With no previous state the baseline is 0, so the
        // first state always passes.
        if (lastUpdateTime > deviceState.deviceTime.time) {
            Timber.d("not actual update")
            return
        }
        Timber.d("actual update")
        // Cancelling before launching keeps one job of each kind; a state that arrives while the
        // previous update still runs aborts that update.
        deviceStateJob?.cancel()
        deviceStateJob = presenterScope.launch { updateDeviceState(deviceState) }
        deviceStateUpdateJob?.cancel()
        deviceStateUpdateJob = presenterScope.launch { UpdateDeviceStateCoroutine(this@ControlDevicePresenter, deviceState).run() }

        // ONLINE maps to CONNECT, OFFLINE to DISCONNECT and CACHE to NO_INIT.
        viewState.showConnectStatus(
            when (deviceState.deviceStateStatus) {
                car.signal.state.ConnectionMode.ONLINE -> app.alarm.status.ConnectStage.CONNECT
                car.signal.state.ConnectionMode.OFFLINE -> app.alarm.status.ConnectStage.DISCONNECT
                car.signal.state.ConnectionMode.CACHE -> app.alarm.status.ConnectStage.NO_INIT
            }
        )

        val status = deviceState.signalState
        val engineType = connectionSettings.engineType
        // Precedence runs top to bottom: program mode, service mode, alarm, fast charge, slow
        // charge, running engine, then security mode. Charging counts only for engine types that
        // charge from a plug.
        val systemState = if (status.programMode == RainSensorState.ENABLE) {
            SystemState.PROGRAM_MODE
        } else if (status.serviceMode == StartStopState.ENABLE) {
            SystemState.SERVICE_MODE
        } else if (status.isAlarm) {
            SystemState.ALARM
        } else if (engineType.isElectric() && status.evState.chargingState == EvState.ChargingState.FAST_CHARGING) {
            SystemState.FAST_CHARGE
        } else if (engineType.isElectric() && status.evState.chargingState == EvState.ChargingState.SLOW_CHARGING) {
            SystemState.SLOW_CHARGE
        } else if (status.engineState.engineStatus.isStarted()) {
            // The charging checks use isElectric(), but READY needs engineType equal to ELECTRIC;
            // any other type with a started engine shows STARTED_ENGINE.
            if (engineType == app.device.config.EngineType.ELECTRIC) SystemState.READY else SystemState.STARTED_ENGINE
        } else {
            when (status.securityStatus) {
                AlarmArmState.ARMED -> SystemState.ARM
                AlarmArmState.ACTIVE_ARMED -> SystemState.ACTIVE_SECURE
                AlarmArmState.DISARMED -> SystemState.DISARM
            }
        }
        viewState.setDeviceMainState(systemState)

        val chargeLevel = status.evState.batteryStateOfCharge
        // The float charge is compared with the Int limits. For example, 0 or below gives
        // NO_VALUE, 25 and exactly 30 give LOW_LEVEL, 45 and 60 give MIDDLE_LEVEL, and 61 gives
        // HIGH_LEVEL.
        val batteryLevel = if (chargeLevel <= 0.0f) {
            BatteryLevel.NO_VALUE
        } else if (chargeLevel <= lowLimit) {
            BatteryLevel.LOW_LEVEL
        } else if (chargeLevel <= highLimit) {
            BatteryLevel.MIDDLE_LEVEL
        } else {
            BatteryLevel.HIGH_LEVEL
        }
        val modelState = DeviceModelState(
            status.frontLeftDoor,
            status.frontRightDoor,
            status.rearLeftDoor,
            status.rearRightDoor,
            status.hoodStatus,
            status.trunkStatus,
            status.brakeStatus,
            status.engineState,
            status.autostartState,
            status.light,
            status.isAlarm,
            status.evState.chargingState,
            batteryLevel
        )

        // Picks the side of the car to focus on; a side is reported only when it changes.
        val focusSide: WheelPosition?
        if (!modelState.alarmOn) {
            // Leaving the alarm clears the remembered side, so the same side is focused again at
            // the next alarm.
            focusedSide = null
            focusSide = null
        } else {
            // Trunk and hood alarming together focus FRONT_LEFT. The trunk alone focuses a rear
            // corner and the hood alone a front corner, on the left when either left door alarms
            // and otherwise on the right; trunk plus rear-left door gives REAR_LEFT. Without trunk
            // or hood, the doors are checked front-left, front-right, rear-left, rear-right, and
            // the first alarming one wins.
            var side: WheelPosition? = if (modelState.trunkStatus == TrunkState.ALARM && modelState.hoodStatus == WindowState.ALARM) {
                WheelPosition.FRONT_LEFT
            } else if (modelState.trunkStatus == TrunkState.ALARM) {
                if (modelState.frontLeftDoorStatus == HoodState.ALARM || modelState.rearLeftDoorStatus == HoodState.ALARM) WheelPosition.REAR_LEFT else WheelPosition.REAR_RIGHT
            } else if (modelState.hoodStatus == WindowState.ALARM) {
                if (modelState.frontLeftDoorStatus == HoodState.ALARM || modelState.rearLeftDoorStatus == HoodState.ALARM) WheelPosition.FRONT_LEFT else WheelPosition.FRONT_RIGHT
            } else if (modelState.frontLeftDoorStatus == HoodState.ALARM) {
                WheelPosition.FRONT_LEFT
            } else if (modelState.frontRightDoorStatus == HoodState.ALARM) {
                WheelPosition.FRONT_RIGHT
            } else if (modelState.rearLeftDoorStatus == HoodState.ALARM) {
                WheelPosition.REAR_LEFT
            } else if (modelState.rearRightDoorStatus == HoodState.ALARM) {
                WheelPosition.REAR_RIGHT
            } else {
                null
            }
            // Example: two states in a row with the front-left door alarming report FRONT_LEFT and
            // then null. An alarm state with no side then resets focusedSide to null, so the next
            // front-left alarm reports FRONT_LEFT again.
            if (focusedSide != side) {
                focusedSide = side
            } else {
                side = null
            }
            focusSide = side
        }
        viewState.setDeviceModelState(modelState, focusSide)

        // hasCoordinates decides only the mode; the address fields are passed empty.
        val locationMode = if (deviceState.hasCoordinates()) LocationMode.COORDINATES else LocationMode.NOT_COORDINATES
        viewState.setDeviceLocation(LocationAddress(locationMode, "", "", 6))

        // Read before lastDeviceState is replaced at the end. With no previous state, every
        // comparison is against null, so the engine-start effect runs on the first state.
        val previousState = lastDeviceState
        if (status.autostartState.autostartStatus != previousState?.signalState?.autostartState?.autostartStatus ||
            status.engineState.engineStatus != previousState?.signalState?.engineState?.engineStatus ||
            ignitionColor(deviceState) != previousState?.let { ignitionColor(it) }
        ) {
            // Launched in presenterScope and never cancelled by a newer state, so effects for
            // consecutive changes can overlap.
            presenterScope.launch { ShowEngineStartStateCoroutine(deviceState, this@ControlDevicePresenter).run() }
        }
        // Stored only after all comparisons, so they see the previous state.
        lastDeviceState = deviceState
    }

    fun playCommandSound() {
        // Cancelling the previous sound keeps rapid commands from stacking playback.
        soundJob?.cancel()
        soundJob = presenterScope.launch {
            soundServiceLazy.execute()
        }
    }

    /**
     * Cancels and replaces the vibration job, the same way playCommandSound handles the sound.
     */
    fun playCommandVibrate(duration: Int) {
        vibrateJob?.cancel()
        vibrateJob = presenterScope.launch {
            vibrateUseCase.execute(duration)
        }
    }

    fun sendCommandToDevice(command: DeviceCommand) {
        // Ordinal 1 gives sound only, 2 vibration only, and 3 both; the command alone gives no
        // feedback. sceneReady is the app's sound switch, and it gates only the sound.
        when (commandResult.ordinal) {
            1 -> if (sceneReady) playCommandSound()
            2 -> playCommandVibrate(commandResultDefault)
            3 -> {
                if (sceneReady) playCommandSound()
                playCommandVibrate(commandResultDefault)
            }
        }

        // Shown before the send; the coroutine below hides it whatever the result.
        viewState.showCommandSendingProgress()

        presenterScope.launch {
            // With no alarm device the result is null. Neither branch below runs, and only the
            // progress indicator is hidden.
            val result = currentAlarmDevice?.sendCommand(command)

            viewState.hideCommandSendingProgress()
            // A response that arrives but fails gets the message "title: command title. detail".
            // The detail is chosen by the response command's ordinal and its code: ordinal 0 with
            // code 4 uses command_arm_error_message_4, while ordinal 0 with code 7, or ordinal 8
            // with any code, uses command_error_message.
            if (result is Result.Success) {
                val commandResponse = result.value
                if (commandResponse.isSuccess) {
                    viewState.showCommandExecutedSuccessfully()
                    // Blinkers are triggered only for a successful START_ENGINE.
                    if (command == DeviceCommand.START_ENGINE) {
                        viewState.trigger(ComponentType.ENGINE_START_BLINKERS)
                    }
                } else {
                    // This branch titles the message with the command carried in the response,
                    // while the not-sent branch below uses the command that was passed in.
                    val formatter = commandResponseFormatterLazy
                    val code = commandResponse.code
                    val message = StringBuilder()
                        .append(formatter.context.getString(R.string.command_error_title))
                        .append(": ")
                        .append(formatter.commandTitle(commandResponse.deviceCommand))
                        .append(". ")
                        .append(
                            when (commandResponse.deviceCommand.ordinal) {
                                0 -> when (code) {
                                    2 -> formatter.context.getString(R.string.command_arm_error_message_2)
                                    3 -> formatter.context.getString(R.string.command_arm_error_message_3)
                                    4 -> formatter.context.getString(R.string.command_arm_error_message_4)
                                    5 -> formatter.context.getString(R.string.command_arm_error_message_5)
                                    6 -> formatter.context.getString(R.string.command_arm_error_message_6)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                1 -> when (code) {
                                    2 -> formatter.context.getString(R.string.command_disarm_error_message_2)
                                    3 -> formatter.context.getString(R.string.command_disarm_error_message_3)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                2 -> when (code) {
                                    2 -> formatter.context.getString(R.string.command_start_engine_error_message_2)
                                    3 -> formatter.context.getString(R.string.command_start_engine_error_message_3)
                                    4 -> formatter.context.getString(R.string.command_start_engine_error_message_4)
                                    5 -> formatter.context.getString(R.string.command_start_engine_error_message_5)
                                    6 -> formatter.context.getString(R.string.command_start_engine_error_message_6)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                3 -> when (code) {
                                    2 -> formatter.context.getString(R.string.command_stop_engine_error_message_2)
                                    3 -> formatter.context.getString(R.string.command_stop_engine_error_message_3)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                4 -> when (code) {
                                    3 -> formatter.context.getString(R.string.command_enable_tracking_error_message_3)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                5 -> when (code) {
                                    3 -> formatter.context.getString(R.string.command_disable_tracking_error_message_3)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                10 -> when (code) {
                                    2 -> formatter.context.getString(R.string.command_check_error_message_2)
                                    else -> formatter.context.getString(R.string.command_error_message)
                                }

                                else -> formatter.context.getString(R.string.command_error_message)
                            }
                        )
                        .toString()
                    viewState.showCommandExecutionError(message)
                }
            } else if (result is Result.Error && result.cause !is DeviceCommandTimeoutException) {
                val formatter = commandResponseFormatterLazy
                val message = formatter.context.getString(R.string.command_error_title) +
                    ": " + formatter.commandTitle(command) + ". " +
                    formatter.context.getString(R.string.command_error_not_sent_message)
                viewState.showCommandExecutionError(message)
            }
        }
    }

    /**
     * Feedback settings are read again on each attach, so changes made while detached apply once
     * the view returns.
     */
    override fun attachView(view: ControlView) {
        Timber.d("Resume Updates Control")
        super.attachView(view)
        presenterScope.launch { loadSignalSettings() }
    }

    /**
     * Cancels the observers of any previous device first, so only one device is observed at a
     * time; passing viewJob to launch makes the new observers its children.
     */
    override fun onAlarmDeviceSet(alarmDevice: DeviceApi) {
        viewJob.cancelChildren()
        presenterScope.launch(viewJob) { ObserveDeviceStateCoroutine(this@ControlDevicePresenter, alarmDevice).run() }
        presenterScope.launch(viewJob) { ObserveStateCoroutine(alarmDevice, this@ControlDevicePresenter).run() }
    }

    /**
     * Shows NO_INIT until handleDeviceState maps the unit's actual connection mode.
     */
    override fun onConnectionEstablished() {
        viewState.showConnectStatus(app.alarm.status.ConnectStage.NO_INIT)
    }

    /**
     * Stops only the observers; the per-state jobs and effects in presenterScope keep running.
     */
    override fun onConnectionLost() {
        viewJob.cancelChildren()
        viewState.showConnectStatus(app.alarm.status.ConnectStage.NO_INIT)
    }

    /**
     * Observers are cancelled before the base class tears down.
     */
    override fun onDestroy() {
        viewJob.cancelChildren()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showConnectStatus(app.alarm.status.ConnectStage.NO_INIT)
        // Units load in parallel with button creation; a non-success result yields null, and the
        // observer then uses its default.
        measurementUnitsState = presenterScope.async {
            (getMeasurementUnitsUseCase.execute() as? Result.Success<*>)?.value as? MeasurementUnits
        }
        presenterScope.launch {
            // Buttons are built on Dispatchers.IO and handed to the view back in presenterScope's
            // context.
            val buttons = withContext(Dispatchers.IO) {
                buttonFactory.value.createButtons(connectionSettings.buttonIdList, emptyList(), connectionSettings.engineType, null)
            }
            viewState.initControlButtonViews(buttons)
            measurementUnitsState?.await()
            // Completes only after the buttons are shown and the units are awaited, which releases
            // the state observer.
            refreshSignal.complete(Unit)
        }
    }

    override fun onDeviceInfoLoaded(deviceInfo: Device, remoteDeviceProfile: RemoteDeviceProfile) {
        viewState.setDeviceName(deviceInfo.name)
        viewState.setConnectionType(connectionType)
        // The connection-type button is hidden when the device has a blank Bluetooth address or
        // its profile is offline.
        if (deviceInfo.bluetoothAddress.isBlank() || !remoteDeviceProfile.isOnline) {
            viewState.hideConnectionTypeButton()
        }
        // Loaded asynchronously; if loading fails, the screen shows no car.
        presenterScope.launch { loadScene(deviceInfo.id) }
    }

    /** The engine's colour by its temperature: low below 40, middle from 40 to 60, high above. */
    fun ignitionColor(deviceState: DeviceState): Color2 {
        // Example: 39 gives the low colour, 40 and 60 the middle one, and 61 the high one. A move
        // from 60 to 61 changes the colour, which makes handleDeviceState relaunch the
        // engine-start effect.
        val value = deviceState.signalState.engineState.temp
        return if (value < 40) AppDefaults.lowValueColor else if (value <= 60) AppDefaults.middleValueColor else AppDefaults.highValueColor
    }

    /**
     * Cancels the observers. attachView does not restart them, since in this class they are
     * launched only in onAlarmDeviceSet.
     */
    override fun detachView(view: ControlView) {
        Timber.d("Stop Updates Control")
        viewJob.cancelChildren()
        viewState.showConnectStatus(app.alarm.status.ConnectStage.NO_INIT)
        viewState.hideCommandSendingProgress()
        super.detachView(view)
    }
}
