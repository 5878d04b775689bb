/*
 * Wraps a BLE GATT device as an alarm-device connection. Raw frames from the device are filtered,
 * turned into telemetry and status, and folded into a StateFlow of DeviceState. Commands,
 * requests, event-history reads and settings writes go out through the DeviceLink or the firmware
 * transfer. Nearly every device exchange holds one shared Mutex, so a request and its response do
 * not interleave with another exchange. Connecting runs connect, waits for CONNECTED, then
 * initializeDevice, which reads the device id from the status stream when it is 0 and rebuilds the
 * settings cache for that id.
 */
package app.core.ble.bluetooth.connection

import app.alarm.flow.DeviceConnection
import app.ble.flow.FilterInstanceFlow
import app.alarm.flow.StatusMapCollector
import app.alarm.flow.TelemetryMapCollector
import app.ble.alarm.device.AlarmDeviceImpl
import app.ble.alarm.device.DeviceLink
import app.ble.alarm.device.sendCommandWithResponse
import app.ble.flow.BleDeviceImpl
import app.ble.flow.TelemetryTransform
import app.ble.timeout.withTimeout
import app.device.command2.GetCurrentStateCommand
import app.device.event.EventType
import app.device.history.BaseDeviceHistoryEvent
import app.telemetry.ble.BleTelemetry
import kotlinx.coroutines.flow.flow
import app.alarm.flow.BleAlarmDeviceFacadeImpl as TimeSync
import app.bluetooth.model.BluetoothGattDevice
import app.bluetooth.model.ConnectionState
import car.signal.state.AlarmArmState
import car.signal.state.RainSensorState
import car.signal.state.SeatAlarmMode
import car.signal.state.StartStopState
import app.device.cache.FileCache
import app.device.command.impl.ReadSettingsTableCommand
import app.device.command2.ActivateProgrammingModeCommand
import app.device.command2.Command
import app.device.command2.GetLastEventCommand
import app.device.command2.GetPreviousEventCommand
import app.device.command2.LastEventResponse
import app.device.command2.SimpleCommand
import app.device.command2.TimedRecord
import app.device.command2.UcrCommandResponse
import app.device.command4.FirmwareTransfer
import app.device.event.DeviceEvent
import app.device.firmware2.BleQualeTraDevice
import app.device.firmware2.DefaultFirmwareTransfer
import app.device.history.EventRecord
import app.device.history.ObdReport
import app.device.status.DeviceState
import app.logging2.Log
import app.usecase.base.Result
import lib.common.buffer.util.BufferWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraException
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraInvalidStateToEnterProgramMode
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraNotCorrectPinException

/**
 * Реализация BLE фасада для взаимодействия с BLE устройствами.
 * Координирует обработку низкоуровневых команд, обмен пакетами и взаимодействие с кэшем.
 *
 * @param deviceId Идентификатор устройства
 * @param bluetoothGattDevice GATT-устройство BLE
 * @param coroutineScope Скоуп корутин для асинхронных операций
 * @param lastKnownDeviceState Последнее известное состояние устройства
 * @param fileCache Директория кэша
 */
class BleAlarmDeviceFacadeImpl(
    deviceId: Long?,
    bluetoothGattDevice: BluetoothGattDevice,
    coroutineScope: CoroutineScope,
    lastKnownDeviceState: DeviceState,
    fileCache: File
) : DeviceConnection {

    /**
     * A null constructor argument throws NullPointerException here. The value 0 means the id is
     * not known yet; initializeDevice replaces it.
     */
    private var deviceId: Long = deviceId!!
    internal var telemetry: BleTelemetry? = null
    /**
     * Exposed through timestamp; this class only sets it to 0 and never writes it.
     */
    internal var lastUpdate = 0L
    /**
     * Keyed by deviceId and declared var so initializeDevice can rebuild it once the real id
     * arrives.
     */
    private var settingsCache = FileCache(
        fileCache, this.deviceId
    )
    /**
     * The reference is swapped by unlockMutex from non-suspending close and disconnect, so other
     * coroutines must see the new instance.
     */
    @Volatile
    private var mutex = Mutex()
    private val device = BleDeviceImpl(bluetoothGattDevice, coroutineScope)
    private val source: DeviceLink = AlarmDeviceImpl(device, coroutineScope)
    /**
     * The lambda reads settingsCache at call time, so the transfer uses the cache that
     * initializeDevice rebuilt, not the one from construction.
     */
    private var firmwareTransfer: FirmwareTransfer =
        DefaultFirmwareTransfer(BleQualeTraDevice(source, coroutineScope)) { settingsCache }
    override val connectionStates: StateFlow<ConnectionState> = device.events()
    override val stateFlow: StateFlow<DeviceState>
    /**
     * Eagerly starts collecting in coroutineScope at once, with lastKnownDeviceState as the first
     * value. While deviceId is 0 each state keeps the device's own id, which initializeDevice
     * waits for; after that every state is stamped with the known id.
     */
    init {
        // Состояние устройства строится из входящих ответов
        stateFlow = StatusMapCollector(TelemetryMapCollector(TelemetryTransform(FilterInstanceFlow(device.frames)), this))
            .map { if (this.deviceId == 0L) it else it.copy(deviceId = this.deviceId) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, lastKnownDeviceState)
    }

    /**
     * Enters programming mode with the pin only if the device is not already in it and it is
     * disarmed, with ignition and service mode off. In any other state it fails with the
     * invalid-state exception. It then writes data under the mutex and, on success, stores data in
     * the cache under ReadSettingsTableCommand.
     */
    override suspend fun sendPin(
        data: ByteArray, pinCode: String
    ): Result<Unit> {
        // При необходимости входим в режим программирования по пин-коду
        if (stateFlow.value.signalState.programMode != RainSensorState.ENABLE)
            if (stateFlow.value.signalState.securityStatus == AlarmArmState.DISARMED
                && stateFlow.value.signalState.ignitionStatus == SeatAlarmMode.DISABLE
                && stateFlow.value.signalState.serviceMode == StartStopState.DISABLE
            ) {
                // sendRequest takes the mutex itself, so this call must stay outside any withLock;
                // Mutex is not reentrant and a nested lock would suspend forever.
                val enterResult = sendRequest(ActivateProgrammingModeCommand(pinCode))

                // A Failure result casts to null and null is not 0, so a failed request is also
                // reported as a wrong pin, as is any nonzero response code such as 1.
                if ((enterResult as? Result.Success<UcrCommandResponse>)?.value?.value?.toInt() != 0)
                    return Result.Failure.NetworkFailure(
                        QualeTraNotCorrectPinException(pinCode), "Pin code is not correct"
                    )

                delay(500)
            } else {
                return Result.Failure.NetworkFailure(
                    QualeTraInvalidStateToEnterProgramMode(), ""
                )
            }

        // A thrown exception becomes null and then UnknownFailure. A Failure returned by
        // writeFirmware passes through unchanged and is not cached.
        return try {
            mutex.withLock {
                firmwareTransfer.writeFirmware(data)
            }
        } catch (e: Exception) {
            null
        }?.also {
            if (it is Result.Success) {
                Log.ble("PandoraBleAlarmDeviceFacade", "settings written ${BufferWriter.formatBytes(data)}")
                settingsCache.saveRequest(
                    ReadSettingsTableCommand(), data
                )
            }
        } ?: Result.Failure.UnknownFailure(
            QualeTraException("Settings write error"), "Settings write error"
        )
    }

    /**
     * Waits up to 5 s for the send itself but not for any response. The inner catch turns send
     * errors and the timeout into NetworkFailure; the outer one catches failures while acquiring
     * the lock. msg is never changed, so it stays empty.
     */
    override suspend fun sendCommand(command: Command): Result<Unit> {
        var msg = ""
        return try {
            mutex.withLock {
                try {
                    withTimeout(5_000) {
                        source.sendCommand(command)
                    }
                    Result.Success(Unit)
                } catch (e: Throwable) {
                    Result.Failure.NetworkFailure(e, e.message ?: "")
                }
            }
        } catch (e: Throwable) {
            Result.Failure.NetworkFailure(e, e.message ?: msg)
        }
    }

    fun getDeviceId() = deviceId

    /**
     * Does more than check: it connects. A locked mutex is released first so a new session is not
     * blocked by an exchange from the old one. first suspends with no timeout until CONNECTED is
     * emitted.
     */
    override suspend fun isConnected(): Boolean {
        unlockMutex()

        val isConnected = device.connect()

        if (!isConnected) return false

        val state = device.events()
            .first { it == ConnectionState.CONNECTED }
        if (state != ConnectionState.CONNECTED) return false

        return initializeDevice()
    }

    /**
     * Returns false if checkReady fails or if a nonzero id does not arrive within 5 s. getStatus
     * locks the mutex, so this must not be called while the mutex is held.
     */
    suspend fun initializeDevice(): Boolean {
        val isCheckedReady = device.checkReady()
        if (!isCheckedReady) return false

        if (deviceId == 0L) {
            Log.ble("PandoraBleAlarmDeviceFacade", "device id is 0. Requesting state")
            val currentState = withTimeoutOrNull(5_000) {
                getStatus()
                // Works because the map in init leaves the device's own id in place while
                // this.deviceId is 0.
                stateFlow.first { it.deviceId != 0L }
            } ?: return false
            deviceId = currentState.deviceId
            // Same base directory, new id, so later cache reads and writes go to the real device's
            // entry.
            settingsCache = FileCache(settingsCache.baseCacheDir, deviceId)
            Log.ble("PandoraBleAlarmDeviceFacade", "device id $deviceId has been set")
        }

        return isCheckedReady
    }

    /**
     * Закрывает соединение с устройством и разблокирует Mutex.
     */
    override fun close() {
        device.close()
        unlockMutex()
    }

    /**
     * Reads through the firmware transfer under the lock; thrown errors become NetworkFailure, and
     * a returned Result passes through unchanged.
     */
    override suspend fun readTelemetry(): Result<ByteArray> {
        return try {
            mutex.withLock {
                val resp = firmwareTransfer.readData()

                resp
            }
        } catch (e: Throwable) {
            Result.Failure.NetworkFailure(e, e.message ?: "")
        }
    }

    /**
     * Not suspending, so it cannot wait for the lock; it swaps a held mutex for a free one
     * instead.
     */
    override fun disconnect() {
        device.disconnect()
        unlockMutex()
    }

    /**
     * Built from stateFlow, so it sees only the lastEvent of each distinct state; states that
     * change quickly may be conflated and their events skipped.
     */
    override val responses: Flow<DeviceEvent> =
        stateFlow
            .map { it.lastEvent }
            .filterIsInstance<DeviceEvent>()

    /**
     * Fire-and-forget: the reply reaches stateFlow through device.frames. The 5 s timeout and any
     * exception are swallowed, so the caller cannot tell whether the request was sent.
     */
    override suspend fun getStatus() {
        try {
            mutex.withLock {
                withTimeoutOrNull(5000) {
                    source.sendCommand(GetCurrentStateCommand.INSTANCE)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override val timestamp: Long
        get() = lastUpdate

    /**
     * Returns at most size events, newest first: the last event if requested, then previous events
     * one by one until an EMPTY record appears. Each record gets id -1 and an empty OBD report.
     */
    override suspend fun readEvents(
        isLastEvent: Boolean,
        size: Int
    ): Result<List<BaseDeviceHistoryEvent>> {
        return try {
            mutex.withLock {
                val events = mutableListOf<BaseDeviceHistoryEvent>()

                try {
                    if (isLastEvent) {
                        val event =
                            source.sendCommandWithResponse(
                                GetLastEventCommand.INSTANCE
                            ).filterIsInstance<LastEventResponse>().first()

                        // На пустой записи история заканчивается
                        if (event.event.event.eventType == EventType.EMPTY)
                            // Leaves only the withLock lambda, so an empty history is a Success
                            // with an empty list.
                            return@withLock Result.Success(events)

                        val telemetry = event.event
                        events += EventRecord(
                            -1L,
                            telemetry.time,
                            event.timestamp,
                            telemetry.event,
                            ObdReport("", "", -1, -1.0f, -1, -1.0f, emptyList()),
                            telemetry.latitude.toFloat(),
                            telemetry.longitude.toFloat(),
                            telemetry.totalMileage.toInt(),
                            telemetry.voltage,
                            telemetry.speed.toFloat(),
                            telemetry.engineTemperature.toInt(),
                            telemetry.interiorTemperature.toInt(),
                            telemetry.outsideTemperature.toInt(),
                            telemetry.rpm,
                            telemetry.gsmLevel.toInt()
                        )
                    }
                    // When the last event was already read, the count starts at 1 so the total
                    // stays at size. For size 3: the last event plus 2 previous, or 3 previous
                    // without it. With isLastEvent and size 0, one event is still returned.
                    for (i in (if (isLastEvent) 1 else 0) until size) {
                        val eventsHistory =
                            source.sendCommandWithResponse(
                                GetPreviousEventCommand.INSTANCE
                            ).filterIsInstance<TimedRecord>().first()

                        // Ends early; the records already collected are returned as Success.
                        if (eventsHistory.telemetry.event.eventType == EventType.EMPTY) break

                        val telemetry = eventsHistory.telemetry
                        events += EventRecord(
                            -1L,
                            telemetry.time,
                            eventsHistory.timestamp,
                            telemetry.event,
                            ObdReport("", "", -1, -1.0f, -1, -1.0f, emptyList()),
                            telemetry.latitude.toFloat(),
                            telemetry.longitude.toFloat(),
                            telemetry.totalMileage.toInt(),
                            telemetry.voltage,
                            telemetry.speed.toFloat(),
                            telemetry.engineTemperature.toInt(),
                            telemetry.interiorTemperature.toInt(),
                            telemetry.outsideTemperature.toInt(),
                            telemetry.rpm,
                            telemetry.gsmLevel.toInt()
                        )
                    }

                    Result.Success(events)
                } catch (e: Throwable) {
                    Result.Failure.NetworkFailure(e, e.message ?: "")
                }
            }
        } catch (e: Throwable) {
            Result.Failure.NetworkFailure(e, e.message ?: "")
        }
    }

    /**
     * Waits for a complete UcrCommandResponse whose command equals command.code and ignores all
     * other traffic. A timeout or send error becomes NetworkFailure.
     */
    override suspend fun sendRequest(
        command: SimpleCommand
    ): Result<UcrCommandResponse> {
        return try {
            mutex.withLock {
                try {
                    // Команда отправляется после подписки на ответы, чтобы не пропустить ответ
                    val responses = source.responseFlow
                        .onSubscription { source.sendCommand(command) }
                    val response = flow { withTimeout(5_000, responses) }
                        .map { it.content }
                        .filterIsInstance<UcrCommandResponse>()
                        .filter { it.isComplete }
                        .first { it.command == command.code }
                    Result.Success(response)
                } catch (e: Throwable) {
                    Result.Failure.NetworkFailure(e, e.message ?: "")
                }
            }
        } catch (e: Throwable) {
            Result.Failure.NetworkFailure(e, e.message ?: "")
        }
    }
    /**
     * Retries every 5 s, disconnecting before each attempt, until connected or cancelled; returns
     * false when cancelled. Each isConnected call can itself suspend while waiting for CONNECTED.
     */
    suspend fun reconnect(): Boolean {
        disconnect()

        // Проверяем, активна ли корутина после disconnect
        if (!currentCoroutineContext().isActive) return false

        var isConnected = isConnected()

        while (!isConnected) {
            disconnect()
            delay(5000)

            // Проверяем статус перед каждым повторным подключением
            if (!currentCoroutineContext().isActive) break

            isConnected = isConnected()
        }

        return isConnected
    }

    /**
     * Синхронизирует время устройства.
     */
    override suspend fun reset() {
        // Runs the time sync from the separately imported class of the same name on the same
        // DeviceLink. It holds the lock, waits at most 5 s and swallows errors.
        try {
            mutex.withLock {
                withTimeoutOrNull(5000) { TimeSync(source).syncTime() }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Заменяет заблокированный Mutex новым; текущий владелец сам освобождает прежний.
     */
    private fun unlockMutex() {
        // Coroutines already suspended on the old instance keep waiting on it, while new callers
        // lock the new one.
        try {
            if (mutex.isLocked) {
                mutex = Mutex()
            }
        } catch (_: IllegalStateException) {
        }
    }
}
