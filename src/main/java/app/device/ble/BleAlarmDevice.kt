/*
 * Implements the device API over a Bluetooth alarm link by reading a raw settings byte block
 * through the service's current connection, decoding it with the codecs in AlarmSettingsMapper's
 * store and caching it. saveSettings writes the edited values back into that same cached buffer in
 * place and sends the whole buffer together with the service PIN, so getSettings must have
 * succeeded at least once before a save can run. Commands are translated into protocol command
 * objects: simple ones go out as requests whose reply code is mapped back to a DeviceCommand, and
 * the rest are sent fire-and-forget. Event and state flows are passed through from the Bluetooth
 * service. Each call that finds no connection returns UnknownFailure instead of throwing.
 */
package app.device.ble

import app.alarm.settings.AlarmSettingsMapper
import app.codec.registry.table.LaneTable
import app.codec.value.ChoiceValue
import app.cache.param.DeviceEventParam
import app.data.repository.NameRepository
import app.device.command.CommandResponseFromDevice
import app.device.command.DeviceCommand
import app.device.command2.AdditionalCommand1
import app.device.command2.AdditionalCommand2
import app.device.command2.ActiveSecurityArmCommand
import app.device.command2.ActiveSecurityDisarmCommand
import app.device.command2.ArmCommand
import app.device.command2.BeepCommand
import app.device.command2.CommandCode
import app.device.command2.DeactivateProgrammingModeCommand
import app.device.command2.DisableTrackingCommand
import app.device.command2.DisarmCommand
import app.device.command2.EnableTrackingCommand
import app.device.command2.GetCurrentStateCommand
import app.device.command2.OpenTrunkCommand
import app.device.command2.ServiceRecord
import app.device.command2.SimpleCommand
import app.device.command2.StartEngineCommand
import app.device.command2.StopEngineCommand
import app.device.command2.TurnOffHeaterCommand
import app.device.command2.TurnOffTimeChannelCommand
import app.device.command2.TurnOnHeaterCommand
import app.device.command2.TurnOnLightCommand
import app.device.command2.TurnOnTimeChannelCommand
import app.device.config.ConnectionType
import app.device.event.DeviceEvent
import app.device.history.BaseDeviceHistoryEvent
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.settings.DeviceSettings
import app.device.settings.DeviceSettings.ConnectionSettings
import app.device.settings.DeviceSettings.EngineStartSettings
import app.device.settings.DeviceSettings.EngineStartSettings.EngineStartSchedule
import app.device.settings.DeviceSettings.HeaterSettings
import app.device.settings.DeviceSettings.PhoneSettings
import app.device.settings.DeviceSettings.PhoneSettings.PhoneNumberType
import app.device.settings.DeviceSettings.SensorsSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.status.DeviceState
import app.track.model2.TrackPoint
import app.usecase.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraNotCorrectPinException
import ru.melritra.evo.connectivity.ble.BluetoothService
import java.util.Date
import kotlin.math.roundToInt

/**
 * servicePinSource is looked up by the device id only when saving settings, to get the PIN that
 * the settings upload needs.
 */
class BleAlarmDevice(
    val deviceInfo: Device,
    val bleService: BluetoothService,
    val servicePinSource: NameRepository,
) : DeviceApi {
    /**
     * Supplies the field codecs (store), the isTooLarge gate, the phone-number codecs and the
     * helpers that pack and unpack per-event alarm flags.
     */
    private val settingsMapper = AlarmSettingsMapper()
    /**
     * Shared state between getSettings and saveSettings: it stays empty until a read succeeds, and
     * saveSettings refuses to run while it is empty. Saves overwrite fields in this array without
     * re-reading it, so bytes not covered by a codec keep the values from the last read.
     */
    private var settingsBytes = byteArrayOf()
    override suspend fun getSettings(): Result<ExtendedDeviceSettings> {
        // Any Failure from readTelemetry, or a missing connection, becomes the same UnknownFailure
        // and drops the original error. In that case settingsBytes keeps whatever an earlier
        // successful read stored.
        val bytes = (bleService.bleConnection?.readTelemetry() as? Result.Success)?.value
            ?: return Result.Failure.UnknownFailure(Throwable("No settings"), "No settings")
        settingsBytes = bytes
        val store = settingsMapper.store

        // The six sensor levels are decoded from the mapCodec slots first, second, third, fourth,
        // fallback and sixth, in that order. saveSettings writes them back in the same order, so
        // the slot-to-field pairing must stay the same on both sides.
        val shockSensorWarningLevel =
            store.mapCodec.first.read(settingsBytes)
        val shockSensorAlarmLevel =
            store.mapCodec.second.read(settingsBytes)
        val angleAlarmLevel =
            store.mapCodec.third.read(settingsBytes)
        val tiltSensorAlarmLevel =
            store.mapCodec.fourth.read(settingsBytes)
        val additionalSensorWarningLevel =
            store.mapCodec.fallback.read(settingsBytes)
        val additionalSensorAlarmLevel =
            store.mapCodec.sixth.read(settingsBytes)
        val sensorsSettings = SensorsSettings(
            shockSensorWarningLevel,
            shockSensorAlarmLevel,
            angleAlarmLevel,
            tiltSensorAlarmLevel,
            additionalSensorWarningLevel,
            additionalSensorAlarmLevel,
        )
        // When isTooLarge is false, the connection fields are not read and fixed defaults are
        // returned. saveSettings also skips these fields in that case, so the bytes for them stay
        // untouched.
        val connectionSettings = if (settingsMapper.isTooLarge(settingsBytes)) {
            val connectOnAlarmEvent =
                store.dateCodec.enabledLow.read(settingsBytes)
            val isConnectOnGsmReconnect =
                store.dateCodec.enabledHigh.read(settingsBytes)
            val connectionPeriod =
                store.dateCodec.base.read(settingsBytes)
            val isRoamingEnabled =
                store.stringCodec.flag.read(settingsBytes)
            val utcOffset =
                store.choiceCodec.fourth.read(settingsBytes)
            ConnectionSettings(
                connectOnAlarmEvent,
                isConnectOnGsmReconnect,
                connectionPeriod,
                isRoamingEnabled,
                utcOffset,
            )
        } else {
            ConnectionSettings(false, false, 0, false, 0)
        }
        // The heater switch is stored as a choice. Only index 1 counts as enabled, and any other
        // index reads as disabled.
        val isHeaterEnabled =
            store.fieldTable.choiceA.read(settingsBytes).index == 1
        val heaterWorkWhenEngineOnFlag =
            store.fieldTable.flag2.read(settingsBytes)
        val switchHeaterOnTemperature =
            store.fieldTable.level.read(settingsBytes)
        val switchHeaterOffTemperature =
            store.fieldTable.level2.read(settingsBytes)
        val heaterWorkTime =
            store.fieldTable.code.read(settingsBytes)
        val heaterSettings = HeaterSettings(
            isHeaterEnabled,
            heaterWorkWhenEngineOnFlag,
            switchHeaterOnTemperature,
            switchHeaterOffTemperature,
            heaterWorkTime
        )
        // The arguments are positional and must match the constructor order of
        // EngineStartSettings. saveSettings maps each field back to the same codec, for example
        // enabled to isEnabled and mode to isDailyStartEnabled.
        val engineStartSettings = EngineStartSettings(
            store.fieldTable.enabled.read(settingsBytes),
            store.fieldTable.mode.read(settingsBytes),
            run {
                // The stored Date's hours and minutes become minutes since midnight, so 07:30
                // gives 450. saveSettings reverses this with /60 and %60.
                val dailyStartTime = store.fieldTable.time.read(settingsBytes)
                (dailyStartTime.hours) * 60 + dailyStartTime.minutes
            },
            store.fieldTable.toggle.read(settingsBytes),
            store.fieldTable.minute.read(settingsBytes),
            store.fieldTable.timer.read(settingsBytes),
            run {
                // The voltage is stored as an integer number of tenths, so 125 reads as 12.5f.
                // saveSettings multiplies by 10 and rounds, so 12.46 becomes 125.
                val vref = store.fieldTable.hour.read(settingsBytes)
                vref / 10f
            },
            store.fieldTable.alarm.read(settingsBytes),
            store.fieldTable.volume.read(settingsBytes),
            store.fieldTable.second.read(settingsBytes),
            store.fieldTable.sound.read(settingsBytes),
            store.fieldTable.brightness.read(settingsBytes),
            store.fieldTable.switchFlag.read(settingsBytes),
            LaneTable().lanes.let { lanes ->
                Array(7) { index ->
                    val lane = lanes[index]
                    // Each of the seven lanes holds one day's two start times as separate hour and
                    // minute fields, combined here into minutes. For example, offset 6 and low 15
                    // give 375. lanes must have at least seven entries, or indexing throws.
                    EngineStartSchedule(
                        lane.lowBit.read(settingsBytes),
                        lane.offset.read(settingsBytes)
                                * 60 + lane.low.read(settingsBytes),
                        lane.highBit.read(settingsBytes),
                        lane.mid.read(settingsBytes)
                                * 60 + lane.high.read(settingsBytes),
                    )
                }
            }
        )
        // Of the trailing boolean arguments, the second and the last follow isTooLarge, and the
        // other three are always true.
        return Result.Success(
            ExtendedDeviceSettings(
                sensorsSettings,
                connectionSettings,
                heaterSettings,
                engineStartSettings,
                if (settingsMapper.isTooLarge(settingsBytes)) {
                    // Exactly five phone slots are built. Only slot 0 gets false for the boolean
                    // argument, and the number type is taken by position, so PhoneNumberType needs
                    // at least five constants.
                    Array(5) { phoneIndex ->

                        val number =
                            settingsMapper.getPhoneNumberByIndex(phoneIndex)
                                .read(settingsBytes)
                        // Every bank holds one SMS flag (highFlags) and one call flag (lowFlags)
                        // per phone slot. Reading position phoneIndex from every bank gives one
                        // flag per bank, and buildAlarmFlags turns these into the event flag set.
                        val phoneSmsFlags = store.stringCodec.banks.map {
                            it.highFlags[phoneIndex]
                        }.map {
                            it.read(settingsBytes)
                        }
                        val callFlags = store.stringCodec.banks.map {
                            it.lowFlags[phoneIndex]
                        }.map {
                            it.read(settingsBytes)
                        }
                        PhoneSettings(
                            number,
                            settingsMapper.buildAlarmFlags(callFlags),
                            settingsMapper.buildAlarmFlags(phoneSmsFlags),
                            phoneIndex != 0,
                            PhoneNumberType.values()[phoneIndex]
                        )
                    }
                } else {
                    // With isTooLarge false, no phone settings are returned, and saveSettings also
                    // ignores phoneSettings in that case.
                    emptyArray()
                },
                true,
                settingsMapper.isTooLarge(settingsBytes),
                true,
                true,
                settingsMapper.isTooLarge(settingsBytes),
            )
        )
    }

    /**
     * The first argument to readEvents is true exactly when the parameter has no event set. A
     * missing connection returns UnknownFailure, and otherwise the connection's own result is
     * returned unchanged.
     */
    override suspend fun getEventsHistory(deviceEventParam: DeviceEventParam): Result<List<BaseDeviceHistoryEvent>> {
        return bleService.bleConnection?.readEvents(
            deviceEventParam.event == null,
            deviceEventParam.type
        )
            ?: return Result.Failure.UnknownFailure(Throwable("No state"), "No state")
    }

    /**
     * Gets the last response by sending DEACTIVATE_PROGRAM_MODE, so this call does send that
     * command to the device.
     */
    override suspend fun readLastResponse(): Result<CommandResponseFromDevice> {
        return sendCommand(DeviceCommand.DEACTIVATE_PROGRAM_MODE)
    }

    /**
     * Every field is written into the cached buffer before the PIN lookup and the send. If either
     * of those fails, the buffer stays modified, and the next save starts from those edited bytes
     * unless getSettings reads them again first.
     */
    override suspend fun saveSettings(ds: DeviceSettings): Result<Unit> {
        // Without a prior successful getSettings there is no buffer to patch, so nothing is sent.
        if (settingsBytes.isEmpty()) return Result.Failure.UnknownFailure(Throwable("No settings"), "No settings")
        val store = settingsMapper.store
        store.mapCodec.first.write(ds.sensorsSettings.shockSensorWarningLevel, settingsBytes)
        store.mapCodec.second.write(ds.sensorsSettings.shockSensorAlarmLevel, settingsBytes)
        store.mapCodec.third.write(ds.sensorsSettings.movingSensorAlarmLevel, settingsBytes)
        store.mapCodec.fourth.write(ds.sensorsSettings.tiltSensorAlarmLevel, settingsBytes)
        store.mapCodec.fallback.write(ds.sensorsSettings.additionalSensorWarningLevel, settingsBytes)
        store.mapCodec.sixth.write(ds.sensorsSettings.additionalSensorAlarmLevel, settingsBytes)
        // Uses the same gate as getSettings, so connection fields are written only when they were
        // also read.
        if (settingsMapper.isTooLarge(settingsBytes)) {
            store.dateCodec.enabledLow.write(ds.connectionSettings.connectOnAlarmEvent, settingsBytes)
            store.dateCodec.enabledHigh.write(ds.connectionSettings.connectOnGsmReconnect, settingsBytes)
            store.dateCodec.base.write(ds.connectionSettings.connectionPeriod, settingsBytes)
            store.stringCodec.flag.write(ds.connectionSettings.isGsmRoamingEnabled, settingsBytes)
            store.choiceCodec.fourth.write(ds.connectionSettings.utcOffset, settingsBytes)
        }

        // A fresh two-option choice is built with index 1 for enabled and 0 for disabled, matching
        // the index == 1 test on the read side.
        store.fieldTable.choiceA.write(
            ChoiceValue(arrayOf("false", "true")).apply { index = if (ds.heaterSettings.isEnabled) 1 else 0 },
            settingsBytes
        )
        store.fieldTable.flag2.write(ds.heaterSettings.shouldNotStopHeater, settingsBytes)
        store.fieldTable.level.write(ds.heaterSettings.switchOnTemperature, settingsBytes)
        store.fieldTable.level2.write(ds.heaterSettings.switchOffTemperature, settingsBytes)
        store.fieldTable.code.write(ds.heaterSettings.heatingTime, settingsBytes)
        // A fresh LaneTable gives the same lane codecs that getSettings used. It must have at
        // least as many lanes as daysStartSchedule has entries, because lanes[index] is indexed
        // directly.
        val lanes = LaneTable().lanes
        ds.engineStartSettings.daysStartSchedule.forEachIndexed { index, engineStartSchedule ->
            lanes[index].run {
                lowBit.write(engineStartSchedule.isFirstStartEnabled, settingsBytes)
                // Splits minutes into the hour and minute fields. For example, 375 writes offset 6
                // and low 15.
                offset.write(engineStartSchedule.firstStartTime / 60, settingsBytes)
                low.write(engineStartSchedule.firstStartTime % 60, settingsBytes)
                highBit.write(engineStartSchedule.isSecondStartEnabled, settingsBytes)
                mid.write(engineStartSchedule.secondStartTime / 60, settingsBytes)
                high.write(engineStartSchedule.secondStartTime % 60, settingsBytes)
            }
        }

        store.fieldTable.enabled.write(
            ds.engineStartSettings.isEnabled, settingsBytes
        )
        store.fieldTable.mode.write(
            ds.engineStartSettings.isDailyStartEnabled, settingsBytes
        )
        // The Date starts as the current time, and only its hours and minutes are replaced. For
        // 450 that means hours 7 and minutes 30, while the date and seconds come from now.
        store.fieldTable.time.write(Date().apply {
            hours = ds.engineStartSettings.dailyStartTime / 60
            minutes = ds.engineStartSettings.dailyStartTime % 60
        }, settingsBytes)
        store.fieldTable.toggle.write(
            ds.engineStartSettings.isPeriodicStartEnabled, settingsBytes
        )
        store.fieldTable.minute.write(
            ds.engineStartSettings.periodicStartTime, settingsBytes
        )
        store.fieldTable.timer.write(
            ds.engineStartSettings.isStartByVoltageEnabled, settingsBytes
        )
        // Stored as tenths of a volt and rounded to the nearest integer, the inverse of the /10f
        // on read.
        store.fieldTable.hour.write(
            (ds.engineStartSettings.voltageToStart * 10).roundToInt(), settingsBytes
        )
        store.fieldTable.alarm.write(
            ds.engineStartSettings.isStartByTemperatureEnabled, settingsBytes
        )
        store.fieldTable.volume.write(
            ds.engineStartSettings.temperatureToStart, settingsBytes
        )
        store.fieldTable.second.write(
            ds.engineStartSettings.maxEngineRunningTime, settingsBytes
        )
        store.fieldTable.sound.write(
            ds.engineStartSettings.isStopByTemperatureEnabled, settingsBytes
        )
        store.fieldTable.brightness.write(
            ds.engineStartSettings.temperatureToStop, settingsBytes
        )
        store.fieldTable.switchFlag.write(
            ds.engineStartSettings.shouldConsiderFuel, settingsBytes
        )
        // Phone slots are addressed by their position in phoneSettings. Number codecs come from
        // getPhoneNumberByIndex, and flags go into that slot's position in each bank.
        if (settingsMapper.isTooLarge(settingsBytes)) {
            ds.phoneSettings.forEachIndexed { phoneIndex, it ->
                settingsMapper.getPhoneNumberByIndex(phoneIndex)
                    .write(
                        it.phoneNumber,
                        settingsBytes
                    )
                // toIndex picks the bank for each event type, and call flags go into lowFlags, the
                // same side that getSettings reads as call flags.
                it.callEvents.forEach { event ->
                    store.stringCodec.banks[settingsMapper.toIndex(event.type)].lowFlags[phoneIndex].write(
                        event.isEnabled,
                        settingsBytes
                    )
                }
                // SMS flags go into highFlags, matching the read side.
                it.smsEvents.forEach { event ->
                    store.stringCodec.banks[settingsMapper.toIndex(event.type)].highFlags[phoneIndex].write(
                        event.isEnabled,
                        settingsBytes
                    )
                }
            }
        }
        // Writing settings to the device requires its service PIN
        val pin = (servicePinSource.fetchName(deviceInfo.id) as? Result.Success<String>)?.value
            ?: return Result.Failure.AuthorizationFailure(QualeTraNotCorrectPinException(""), "No pin")
        // The whole patched buffer is sent along with the PIN. A missing or failed PIN lookup has
        // already returned AuthorizationFailure above, and a missing connection gives
        // UnknownFailure here.
        return bleService.bleConnection?.sendPin(settingsBytes, pin)
            ?: Result.Failure.UnknownFailure(Throwable("No settings"), "No settings")

    }

    /**
     * Maps the request to a protocol command object, then picks one of two send paths depending on
     * whether that object is a SimpleCommand.
     */
    override suspend fun sendCommand(command: DeviceCommand): Result<CommandResponseFromDevice> {
        // Several requests share one device command. Both ACTIVATE_SERVICE_MODE and
        // ACTIVATE_PROGRAM_MODE send ServiceRecord, and DEACTIVATE_SERVICE_MODE sends
        // DisarmCommand.
        val m2command = when (command) {
            DeviceCommand.START_ENGINE -> StartEngineCommand.INSTANCE
            DeviceCommand.STOP_ENGINE -> StopEngineCommand.INSTANCE
            DeviceCommand.ARM -> ArmCommand.INSTANCE
            DeviceCommand.DISARM -> DisarmCommand.INSTANCE
            DeviceCommand.ENABLE_TRACKING -> EnableTrackingCommand.INSTANCE
            DeviceCommand.DISABLE_TRACKING -> DisableTrackingCommand.INSTANCE
            DeviceCommand.TURN_ON_HEATER -> TurnOnHeaterCommand.INSTANCE
            DeviceCommand.TURN_OFF_HEATER -> TurnOffHeaterCommand.INSTANCE
            DeviceCommand.TURN_ON_LIGHT -> TurnOnLightCommand.INSTANCE
            DeviceCommand.TURN_ON_TIME_CHANNEL -> TurnOnTimeChannelCommand.INSTANCE
            DeviceCommand.TURN_OFF_TIME_CHANNEL -> TurnOffTimeChannelCommand.INSTANCE
            DeviceCommand.OPEN_TRUNK -> OpenTrunkCommand.INSTANCE
            DeviceCommand.BEEP -> BeepCommand.INSTANCE
            DeviceCommand.ADDITIONAL_COMMAND_1 -> AdditionalCommand1.INSTANCE
            DeviceCommand.ADDITIONAL_COMMAND_2 -> AdditionalCommand2.INSTANCE
            DeviceCommand.CHECK -> GetCurrentStateCommand.INSTANCE
            DeviceCommand.ACTIVE_SECURITY_ARM -> ActiveSecurityArmCommand.INSTANCE
            DeviceCommand.ACTIVE_SECURITY_DISARM -> ActiveSecurityDisarmCommand.INSTANCE
            DeviceCommand.ACTIVATE_SERVICE_MODE -> ServiceRecord.instance
            DeviceCommand.ACTIVATE_PROGRAM_MODE -> ServiceRecord.instance
            DeviceCommand.DEACTIVATE_PROGRAM_MODE -> DeactivateProgrammingModeCommand.INSTANCE
            DeviceCommand.DEACTIVATE_SERVICE_MODE -> DisarmCommand.INSTANCE
            DeviceCommand.PROLONG_CONNECTION,
            DeviceCommand.STOP_CONNECTION,
            DeviceCommand.READ_DTC_CODES,
            DeviceCommand.DELETE_DTC_CODES,
            DeviceCommand.UNKNOWN,
            -> TODO()
        }
        // A SimpleCommand is sent with sendRequest, which returns a reply carrying a command code
        // and a status value. A missing connection returns UnknownFailure before any reply
        // handling.
        return if (m2command is SimpleCommand) {
            val r = bleService.bleConnection?.sendRequest(m2command)
                ?: return Result.Failure.UnknownFailure(Throwable("No state"), "No state")

            when (r) {

                is Result.Success -> {
                    // The reported command comes from the reply's code, not from the request, so
                    // it can differ from what was sent. For example, ACTIVATE_PROGRAM_MODE sends
                    // ServiceRecord, and a SERVICE_MODE reply is reported as
                    // ACTIVATE_SERVICE_MODE. Any code not listed becomes UNKNOWN.
                    val commandCode = r.value.command
                    val response = when (commandCode) {
                        CommandCode.ARM -> DeviceCommand.ARM
                        CommandCode.DISARM -> DeviceCommand.DISARM
                        CommandCode.DISABLE_TRACKING -> DeviceCommand.DISABLE_TRACKING
                        CommandCode.ENABLE_TRACKING -> DeviceCommand.ENABLE_TRACKING
                        CommandCode.START_ENGINE -> DeviceCommand.START_ENGINE
                        CommandCode.STOP_ENGINE -> DeviceCommand.STOP_ENGINE
                        CommandCode.ACTIVE_SECURITY_ARM -> DeviceCommand.ACTIVE_SECURITY_ARM
                        CommandCode.ACTIVE_SECURITY_DISARM -> DeviceCommand.ACTIVE_SECURITY_DISARM
                        CommandCode.TURN_ON_HEATER -> DeviceCommand.TURN_ON_HEATER
                        CommandCode.TURN_OFF_HEATER -> DeviceCommand.TURN_OFF_HEATER
                        CommandCode.BEEP -> DeviceCommand.BEEP
                        CommandCode.TURN_ON_LIGHT -> DeviceCommand.TURN_ON_LIGHT
                        CommandCode.TURN_ON_TIME_CHANNEL -> DeviceCommand.TURN_ON_TIME_CHANNEL
                        CommandCode.TURN_OFF_TIME_CHANNEL -> DeviceCommand.TURN_OFF_TIME_CHANNEL
                        CommandCode.OPEN_TRUNK -> DeviceCommand.OPEN_TRUNK
                        CommandCode.SERVICE_MODE -> DeviceCommand.ACTIVATE_SERVICE_MODE
                        CommandCode.ADDITIONAL_COMMAND_1 -> DeviceCommand.ADDITIONAL_COMMAND_1
                        CommandCode.ADDITIONAL_COMMAND_2 -> DeviceCommand.ADDITIONAL_COMMAND_2
                        CommandCode.GET_CURRENT_STATE -> DeviceCommand.CHECK
                        CommandCode.ACTIVATE_PROGRAMMING_MODE -> DeviceCommand.ACTIVATE_PROGRAM_MODE
                        CommandCode.DEACTIVATE_PROGRAMMING_MODE -> DeviceCommand.DEACTIVATE_PROGRAM_MODE
                        else -> DeviceCommand.UNKNOWN
                    }
                    // A status value of 0 means success. Any other value, for example 3, gives
                    // false with code 3.
                    Result.Success(
                        CommandResponseFromDevice(
                            deviceInfo.id,
                            response,
                            r.value.value.toInt() == 0,
                            r.value.value.toInt()
                        )
                    )
                }

                is Result.Failure -> r
            }
        } else {
            // For other commands, any Success from sendCommand is reported as the requested
            // command with success true and code 0, without looking at the reply content. Failures
            // are passed through as they are.
            val r = bleService.bleConnection?.sendCommand(m2command)
                ?: return Result.Failure.UnknownFailure(Throwable("No state"), "No state")

            when (r) {
                is Result.Success -> Result.Success(
                    CommandResponseFromDevice(
                        deviceInfo.id,
                        command,
                        true,
                        0
                    )
                )

                is Result.Failure -> r
            }
        }
    }

    /**
     * The flow is taken from the connection that exists at call time. If there is no connection,
     * the result is UnknownFailure instead of an empty flow.
     */
    override fun observeEvents(): Result<Flow<DeviceEvent>> {
        val flow = bleService.bleConnection?.responses
            ?: return Result.Failure.UnknownFailure(Throwable("No state"), "No state")
        return Result.Success(flow)
    }

    /**
     * Always succeeds with a flow that emits nothing.
     */
    override fun observeBluetooth(): Result<Flow<TrackPoint>> {
        return Result.Success(emptyFlow())
    }

    /**
     * State comes from the Bluetooth service itself rather than from its connection, and a null
     * flow gives UnknownFailure.
     */
    override fun observeDeviceState(): Result<StateFlow<DeviceState>> {
        val flow = bleService.weatherFlow
            ?: return Result.Failure.UnknownFailure(Throwable("No state"), "No state")
        return Result.Success(flow)
    }

    override fun connectionInfo(): Device {
        return deviceInfo
    }

    /**
     * Returns true only for the Bluetooth connection type.
     */
    override fun hasFeature(connectionType: ConnectionType): Boolean {
        return connectionType == ConnectionType.BLUETOOTH
    }
}
