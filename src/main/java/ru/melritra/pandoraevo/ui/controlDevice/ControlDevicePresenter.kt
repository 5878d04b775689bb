package ru.melritra.pandoraevo.ui.controlDevice

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.device.state.ext.hasCoordinates
import org.device.state.ext.isElectric
import org.device.state.ext.supportsCharging
import org.koin.core.get
import ru.melritra.domain.exception.device.DeviceCommandTimeoutException
import ru.melritra.domain.interactor.account.GetMeasurementUnitsUseCase
import app.asset.usecase.GetAssetDetailsUseCase
import app.asset.usecase.LoadSceneParam
import app.asset.usecase.LoadSceneUseCase
import app.usecase.base.Result
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import ru.melritra.domain.interactor.device.DeviceInteractor
import ru.melritra.domain.interactor.device.GetDeviceStateUseCase
import ru.melritra.domain.interactor.settings.GetSignalTypeUseCase
import ru.melritra.domain.interactor.settings.GetSoundEnabledUseCase
import ru.melritra.domain.interactor.settings.VibrateUseCase
import ru.melritra.domain.interactor.sound.PlaySoundUseCase
import ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase
import ru.melritra.domain.interactor.vehicle.params.ComponentColorParam
import ru.talrolor.domain.model.MeasurementUnits
import app.device.model.Device
import ru.melritra.domain.model.device.DeviceInfo
import app.device.command.DeviceCommand
import app.device.config.RemoteDeviceProfile
import app.device.status.DeviceState
import car.signal.state.ChargingState
import ru.melritra.domain.model.device.state.status.DoorState
import car.signal.state.EngineState
import car.signal.state.HoodState
import ru.melritra.domain.model.device.state.status.OutputState
import ru.melritra.domain.model.device.state.status.ProgramMode
import ru.melritra.domain.model.device.state.status.ServiceMode
import ru.melritra.domain.model.device.state.status.ShockZone
import car.signal.state.TrunkState
import ru.melritra.domain.model.scene.CarSide
import ru.melritra.domain.model.scene.ComponentColor
import ru.melritra.domain.model.scene.Scene
import ru.melritra.domain.model.scene.component.SceneComponent
import app.init.AppDefaults
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.platform.service.ServiceBinder
import ru.melritra.pandoraevo.platform.service.ServiceLauncher
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePresenter
import ru.melritra.pandoraevo.ui.controlDevice.model.AlarmFocusTracker
import app.alarm.status.BatteryLevel
import app.alarm.status.CommandTitles
import car.signal.state.ConnectionMode
import app.alarm.status.DeviceModelState
import app.alarm.status.LocationAddress
import app.alarm.status.LocationMode
import app.alarm.status.ProfileHolder
import app.alarm.status.SystemState
import app.control.SignalType
import timber.log.Timber
import kotlin.LazyThreadSafetyMode.NONE

class ControlDevicePresenter : BaseAlarmDevicePresenter<ControlView>() {

    var deviceStateUpdateJob: Job? = null

    var deviceStateJob: Job? = null

    var vibrateJob: Job? = null

    var soundJob: Job? = null

    var measurementUnitsDeferred: Deferred<MeasurementUnits>? = null

    var bodyColor: ComponentColor? = null

    var lastDeviceState: DeviceState? = null

    var stateJob: Job? = null

    val getDeviceStateUseCase by lazy(NONE) { get<GetDeviceStateUseCase>() }
    val getComponentColorUseCase by lazy(NONE) { get<GetVehicleComponentColorUseCase>() }
    val getAssetDetailsUseCase by lazy(NONE) { get<GetAssetDetailsUseCase>() }
    val alarmFocusTracker = AlarmFocusTracker()
    val serviceLauncher by lazy(NONE) { get<ServiceLauncher>() }
    val profileHolder by lazy(NONE) { get<ProfileHolder>() }
    val loadSceneUseCase by lazy(NONE) { get<LoadSceneUseCase>() }
    val getSignalTypeUseCase by lazy(NONE) { get<GetSignalTypeUseCase>() }
    var commandResult: SignalType = AppDefaults.defaultSignalType
    val getSoundEnabledUseCase by lazy(NONE) { get<GetSoundEnabledUseCase>() }
    var sceneReady = true
    val vibrateUseCase by lazy(NONE) { get<VibrateUseCase>() }
    val commandResultDefault = 100
    val soundServiceLazy by lazy(NONE) { get<PlaySoundUseCase>() }
    val getMeasurementUnitsUseCase by lazy(NONE) { get<GetMeasurementUnitsUseCase>() }

    // Parent job for the device observers; its children are cancelled on disconnect and detach.
    val viewJob: CompletableJob = SupervisorJob(presenterScope.coroutineContext[Job])

    val commandResponseFormatterLazy by lazy(NONE) { get<CommandTitles>() }

    /**
     * Starts at construction in workContext(). onDeviceInfoAvailable awaits this job, so the scene
     * is in place before the first state is applied.
     */
    val loadSceneJob: Deferred<Unit> = presenterScope.async(workContext()) { loadScene() }

    val loadUiJob: Deferred<Unit> = presenterScope.async(workContext()) { loadUi() }

    val deviceInteractor by lazy(NONE) { get<DeviceInteractor>() }
    val serviceBinder by lazy(NONE) { get<ServiceBinder>() }
    val destroyConnectionServiceUseCase by lazy(NONE) { get<DestroyDeviceConnectionServiceUseCase>() }

    // Becomes true once the first view is attached.
    val soundStateFlow = MutableStateFlow(false)

    val lowLimit: Int = 40
    val highLimit: Int = 60

    suspend fun loadScene() {
        if (deviceInfo == null) {
            // Gives deviceInfo a single 500 ms chance to arrive. If it is still null afterwards,
            // this returns and no scene is loaded.
            delay(500L)
        }
        val deviceId = deviceInfo?.id ?: return
        val result = loadSceneUseCase.execute(LoadSceneParam(deviceId, "", true))
        val scene = if (result is Result.Success) result.value else null
        if (scene != null) {
            initScene(scene)
        }
    }

    suspend fun loadUi() {
        Timber.d("web connect status false from UI")
        val signalTypeResult = getSignalTypeUseCase.execute()
        val signalTypeName = if (signalTypeResult is Result.Success) signalTypeResult.value else null
        commandResult = SignalType.fromName(signalTypeName ?: "")
        val soundEnabledResult = getSoundEnabledUseCase.execute()
        val soundEnabled = if (soundEnabledResult is Result.Success) soundEnabledResult.value else null
        if (soundEnabled != null) {
            sceneReady = soundEnabled
        }
        val buttons = withContext(Dispatchers.IO, ButtonsViewModelLambda(this))
        // Suspends until onFirstViewAttach sets the flag, so the buttons are pushed to the view
        // only once a view has been attached.
        soundStateFlow.first { it }
        viewState.setControlButtonViews(buttons)
        Timber.d("load UI finished")
    }

    fun updateDeviceState(deviceState: DeviceState) {
        val lastUpdateTime = lastDeviceState?.updateTime?.time ?: 0L
        // Drops states older than the last one applied. An equal timestamp is applied again. With
        // no previous state the baseline is 0, so the first state always passes.
        if (lastUpdateTime > deviceState.updateTime.time) {
            Timber.d("not actual update")
        } else {
            Timber.d("actual update")
            // Cancels the coroutines started for the previous state, so only the latest state's
            // work keeps running.
            deviceStateJob?.cancel()
            deviceStateJob = launch(DeviceStateUpdateCoroutine(this, deviceState))
            deviceStateUpdateJob?.cancel()
            deviceStateUpdateJob = launch(UpdateDeviceStateCoroutine(this, deviceState))

            viewState.setConnectionType(
                when (deviceState.connectionStatus.ordinal) {
                    0 -> ConnectionMode.CONNECT
                    1 -> ConnectionMode.DISCONNECT
                    2 -> ConnectionMode.NO_INIT
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            val status = deviceState.status
            // Precedence runs top to bottom: program mode, service mode, main shock zone, warning
            // zone, alarm, fast charge, slow charge, running engine, then security mode. Charging
            // counts only for vehicle types that support it. A running engine counts only when the
            // ignition mode can drive.
            val systemState = if (status.programMode == ProgramMode.ENABLE) {
                SystemState.PROGRAM_MODE
            } else if (status.serviceMode == ServiceMode.ENABLE) {
                SystemState.SERVICE_MODE
            } else if (status.shockZone == ShockZone.MAIN_ZONE) {
                SystemState.MAIN_SHORK_SENSOR
            } else if (status.shockZone == ShockZone.WARNING_ZONE) {
                SystemState.WARNING_SHORK_SENSOR
            } else if (status.alarm) {
                SystemState.ALARM
            } else if (deviceConfig.vehicleType.supportsCharging() &&
                status.charging.mode == ChargingState.Mode.FAST_CHARGING
            ) {
                SystemState.FAST_CHARGE
            } else if (deviceConfig.vehicleType.supportsCharging() &&
                status.charging.mode == ChargingState.Mode.SLOW_CHARGING
            ) {
                SystemState.SLOW_CHARGE
            } else if (status.engine.state == EngineState.State.ENGINE_STARTED && status.ignition.mode.canDrive()) {
                if (deviceConfig.vehicleType.isElectric()) SystemState.READY else SystemState.STARTED_ENGINE
            } else {
                // Ordinals 0, 1 and 2 map to ARM, ACTIVE_SECURE and DISARM in that order. Any
                // other ordinal throws.
                when (status.securityMode.ordinal) {
                    0 -> SystemState.ARM
                    1 -> SystemState.ACTIVE_SECURE
                    2 -> SystemState.DISARM
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            viewState.setSystemState(systemState)

            val chargeLevel = status.charging.level
            val batteryLevel = if (chargeLevel <= 0.0f) {
                BatteryLevel.NO_VALUE
            } else if (chargeLevel in 1.0f..30.0f) {
                BatteryLevel.LOW_LEVEL
            } else if (chargeLevel in 31.0f..60.0f) {
                BatteryLevel.MIDDLE_LEVEL
            } else if (chargeLevel > 60.0f) {
                BatteryLevel.HIGH_LEVEL
            } else {
                BatteryLevel.NO_VALUE
            }
            val modelState = DeviceModelState(
                status.frontLeftDoor,
                status.frontRightDoor,
                status.rearLeftDoor,
                status.rearRightDoor,
                status.hood,
                status.trunk,
                status.windows,
                status.ignition,
                status.engine,
                status.outputActive || status.outputState == OutputState.ENABLE,
                status.alarm,
                status.charging.mode,
                batteryLevel
            )

            // Picks the side of the car to focus on; a side is reported only when it changes.
            val focusTracker = alarmFocusTracker
            val focusSide: CarSide?
            if (!modelState.alarm) {
                // Clearing the tracker when there is no alarm means the same side is reported
                // again on the next alarm.
                focusTracker.focusedSide = null
                focusSide = null
            } else {
                // The trunk and hood together focus FRONT_LEFT. The trunk or hood alone picks the
                // left end if either left door is alarmed, and the right end otherwise.
                var side: CarSide? = if (modelState.trunk == TrunkState.ALARM && modelState.hood == HoodState.ALARM) {
                    CarSide.FRONT_LEFT
                } else if (modelState.trunk == TrunkState.ALARM) {
                    if (modelState.frontLeftDoor != DoorState.ALARM && modelState.rearLeftDoor != DoorState.ALARM) {
                        CarSide.REAR_RIGHT
                    } else {
                        CarSide.REAR_LEFT
                    }
                } else if (modelState.hood == HoodState.ALARM) {
                    if (modelState.frontLeftDoor != DoorState.ALARM && modelState.rearLeftDoor != DoorState.ALARM) {
                        CarSide.FRONT_RIGHT
                    } else {
                        CarSide.FRONT_LEFT
                    }
                } else if (modelState.frontLeftDoor == DoorState.ALARM && modelState.rearLeftDoor == DoorState.ALARM) {
                    CarSide.FRONT_LEFT
                } else if (modelState.frontRightDoor == DoorState.ALARM && modelState.rearRightDoor == DoorState.ALARM) {
                    CarSide.FRONT_RIGHT
                } else if (modelState.frontLeftDoor == DoorState.ALARM) {
                    CarSide.FRONT_LEFT
                } else if (modelState.frontRightDoor == DoorState.ALARM) {
                    CarSide.FRONT_RIGHT
                } else if (modelState.rearLeftDoor == DoorState.ALARM) {
                    CarSide.REAR_LEFT
                } else if (modelState.rearRightDoor == DoorState.ALARM) {
                    CarSide.REAR_RIGHT
                } else {
                    null
                }
                // A repeat of the already focused side becomes null, so the view is not refocused
                // on every update.
                if (focusTracker.focusedSide != side) {
                    focusTracker.focusedSide = side
                } else {
                    side = null
                }
                focusSide = side
            }
            viewState.setModelState(modelState, focusSide)

            val locationMode = if (deviceState.hasCoordinates()) LocationMode.COORDINATES else LocationMode.NOT_COORDINATES
            viewState.setLocation(LocationAddress(locationMode))

            val previousState = lastDeviceState
            // Restarts the engine-start display only when the engine state, the ignition mode or
            // the ignition colour band changes. With no previous state the comparison differs, so
            // the first state always launches it.
            if (deviceState.status.engine.state != previousState?.status?.engine?.state ||
                deviceState.status.ignition.mode != previousState?.status?.ignition?.mode ||
                ignitionColor(deviceState) != lastDeviceState?.let { ignitionColor(it) }
            ) {
                launch(ShowEngineStartStateCoroutine(deviceState, this))
            }
            // Updated only after the comparison above, which has to see the previous state.
            lastDeviceState = deviceState
        }
    }

    suspend fun initScene(scene: Scene) {
        val deviceId = deviceInfo?.id

        // Missing deviceInfo or a failed lookup falls back to the default colour. The same rule
        // applies to the alarm and interior colours.
        val bodyColor = if (deviceId == null) {
            AppDefaults.defaultBodyColor
        } else {
            val result = getComponentColorUseCase.execute(ComponentColorParam(deviceId, SceneComponent.BODY))
            (if (result is Result.Success) result.value else null) ?: AppDefaults.defaultBodyColor
        }
        this.bodyColor = bodyColor

        val alarmColor = if (deviceId == null) {
            AppDefaults.defaultAlarmColor
        } else {
            val result = getComponentColorUseCase.execute(ComponentColorParam(deviceId, SceneComponent.ALARM))
            (if (result is Result.Success) result.value else null) ?: AppDefaults.defaultAlarmColor
        }

        val interiorColor = if (deviceId == null) {
            AppDefaults.defaultInteriorColor
        } else {
            val result = getComponentColorUseCase.execute(ComponentColorParam(deviceId, SceneComponent.INTERIOR))
            (if (result is Result.Success) result.value else null) ?: AppDefaults.defaultInteriorColor
        }

        // Asset details stay null when there is no device id or the call fails.
        val assetDetails = if (deviceId == null) {
            null
        } else {
            val result = getAssetDetailsUseCase.execute(deviceId)
            if (result is Result.Success) result.value else null
        }

        // Waits for the first view attach before touching the view, as loadUi does.
        soundStateFlow.first { it }

        // The scene must be initialised before colours are applied to its components.
        // onSceneInitialized is signalled last.
        viewState.initScene(scene, assetDetails)
        viewState.setComponentColor(bodyColor, SceneComponent.BODY)
        viewState.setComponentColor(alarmColor, SceneComponent.ALARM)
        viewState.setComponentColor(interiorColor, SceneComponent.INTERIOR)
        viewState.onSceneInitialized()
    }

    fun playCommandSound() {
        // Cancelling the previous sound keeps rapid commands from stacking playback. Vibration is
        // handled the same way.
        soundJob?.cancel()

        soundJob = launch {
            soundServiceLazy.execute()
        }
    }

    fun playCommandVibrate(duration: Int) {
        vibrateJob?.cancel()
        vibrateJob = launch {
            vibrateUseCase.execute(duration)
        }
    }

    fun sendCommandToDevice(command: DeviceCommand) {
        // Ordinal 1 gives sound only, 2 vibration only, and 3 both. Any other ordinal gives no
        // feedback. sceneReady is the sound-enabled setting read in loadUi, and it gates only the
        // sound.
        when (commandResult.ordinal) {
            1 -> if (sceneReady) {
                playCommandSound()
            }

            2 -> playCommandVibrate(commandResultDefault)

            3 -> {
                if (sceneReady) {
                    playCommandSound()
                }
                playCommandVibrate(commandResultDefault)
            }
        }

        viewState.onCommandSending()

        launch {
            // With no alarmDevice the result is null. Neither branch below runs, and only the
            // progress indicator is hidden.
            val result = alarmDevice?.sendCommand(command)

            viewState.hideCommandSendingProgress()
            if (result is Result.Success) {
                val commandResponse = result.value
                if (commandResponse.isSuccess) {
                    viewState.showCommandExecutedSuccessfully()
                    if (command == DeviceCommand.START_ENGINE) {
                        viewState.playSceneAnimation(SceneComponent.ENGINE_START_BLINKERS)
                    }
                } else {
                    val formatter = commandResponseFormatterLazy
                    val code = commandResponse.code
                    val message = StringBuilder()
                        .append(formatter.context.getString(R.string.command_error_title))
                        .append(": ")
                        .append(with(formatter) { commandResponse.deviceCommand.getPrettyName() })
                        .append(". ")
                        .append(
                            when (commandResponse.deviceCommand.ordinal) {
                                // Error codes are interpreted per command ordinal. A code not
                                // listed for that command, or a command not listed here, gets the
                                // generic error message.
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
            } else if (result is Result.Failure && result.cause !is DeviceCommandTimeoutException) {
                val formatter = commandResponseFormatterLazy
                val message = formatter.context.getString(R.string.command_error_title) +
                    ": " + with(formatter) { command.getPrettyName() } + ". " +
                    formatter.context.getString(R.string.command_error_not_sent_message)
                viewState.showCommandExecutionError(message)
            }
        }
    }

    override fun attachView(view: ControlView) {
        Timber.d("Resume Updates Control")
        super.attachView(view)
    }

    override fun onAlarmDeviceSet(alarmDevice: Device) {
        // Cancels the previous device's observers before starting new ones. viewJob is a
        // SupervisorJob, so a failure in one observer does not cancel the other.
        viewJob.cancelChildren()
        launchWithContext(viewJob, ObserveDeviceStateCoroutine(this, alarmDevice))
        launchWithContext(viewJob, ObserveStateCoroutine(alarmDevice, this))
    }

    override fun onConnectionEstablished() {
        viewState.setConnectionType(ConnectionMode.NO_INIT)
    }

    override fun onConnectionLost() {
        // Observers stop here and restart only through onAlarmDeviceSet.
        viewJob.cancelChildren()
        viewState.setConnectionType(ConnectionMode.NO_INIT)
    }

    override fun onDestroy() {
        viewJob.cancelChildren()
        // Cancels both the device observers and the remaining presenter coroutines.
        presenterJob.cancelChildren()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Releases the waits in loadUi and initScene.
        soundStateFlow.value = true

        viewState.setConnectionType(ConnectionMode.NO_INIT)
        launch {
            loadUiJob.await()
            // Assigned only after loadUi has finished. Until then it is null, and
            // onDeviceInfoAvailable falls back to MeasurementUnits.DEFAULT.
            measurementUnitsDeferred = async {
                val result = getMeasurementUnitsUseCase.execute()
                (if (result is Result.Success) result.value else null) ?: MeasurementUnits.DEFAULT
            }
        }
    }

    override fun onDeviceInfoAvailable(
        deviceInfo: DeviceInfo,
        remoteDeviceProfile: RemoteDeviceProfile,
    ) {
        viewState.setDeviceName(deviceInfo.name)
        viewState.setDeviceKind(deviceKind)
        // The connection type button is hidden when there is no Bluetooth address or the device is
        // offline.
        if (deviceInfo.bluetoothAddress.isBlank() || !remoteDeviceProfile.device.isOnline) {
            viewState.hideConnectionTypeButton()
        }

        launch {
            val result = getDeviceStateUseCase.execute(deviceInfo.id)
            // If the state cannot be loaded, nothing below runs and the profile holder is left
            // unchanged.
            val deviceState = (if (result is Result.Success) result.value else null) ?: return@launch

            val measurementUnits = measurementUnitsDeferred?.await()
            profileHolder.measurementUnits = measurementUnits ?: MeasurementUnits.DEFAULT
            profileHolder.deviceConfig = deviceConfig

            // Applying a state before the scene has loaded would leave model updates with no scene
            // to act on.
            loadSceneJob.await()
            updateDeviceState(deviceState)
        }
    }

    override fun detachView(view: ControlView) {
        Timber.d("Stop Updates Control")
        // Observers stop on detach and resume only when onAlarmDeviceSet runs again.
        viewJob.cancelChildren()

        viewState.setConnectionType(ConnectionMode.NO_INIT)

        viewState.hideCommandSendingProgress()

        super.detachView(view)
    }

    fun ignitionColor(deviceState: DeviceState): ComponentColor {
        val value = deviceState.status.ignition.value
        // Both limits count as middle. For example, 39 is low, 40 to 60 is middle, and 61 is high.
        return if (value < lowLimit) {
            AppDefaults.lowValueColor
        } else if (value in lowLimit..highLimit) {
            AppDefaults.middleValueColor
        } else if (value > highLimit) {
            AppDefaults.highValueColor
        } else {
            AppDefaults.lowValueColor
        }
    }
}
