package app.alarm.flow

import app.alarm.util.timeout
import app.ble.alarm.device.AlarmDeviceImpl
import app.alarm.flow.DeviceCommandSource
import app.ble.alarm.device.flow
import app.ble.flow.BleDeviceImpl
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
import app.device.history.TelemetryEventRecord
import app.device.status.DeviceState
import app.logging2.Log
import app.device.command2.Telemetry
import app.usecase.base.Result
import app.util.BufferWriter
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
 * @param bleGattDevice GATT-устройство BLE
 * @param deviceScope Скоуп корутин для асинхронных операций
 * @param lastKnownDeviceState Последнее известное состояние устройства
 * @param cacheDir Директория кэша
 */
class PandoraBleAlarmDeviceFacadeImpl(
    deviceId: Long?,
    bleGattDevice: BluetoothGattDevice,
    deviceScope: CoroutineScope,
    lastKnownDeviceState: DeviceState,
    cacheDir: File
) : DeviceConnection {

    /**
     * Throws NullPointerException when constructed with a null id. It stays var because a value of
     * 0 is replaced in initializeDevice.
     */
    private var deviceId: Long = deviceId!!
    private var lastTelemetry: Telemetry? = null
    private var lastUpdate = 0L
    private var settingsCache = FileCache(
        baseCacheDir = cacheDir, deviceId = this.deviceId
    )
    private val mutex = Mutex()
    private val device = BleDeviceImpl(bleGattDevice, deviceScope)
    private val source: DeviceCommandSource = AlarmDeviceImpl(device, deviceScope)
    /**
     * The lambda reads settingsCache on every call, so the transfer sees the cache that
     * initializeDevice swaps in once the real deviceId is known.
     */
    private var firmwareTransfer: FirmwareTransfer =
        DefaultFirmwareTransfer(BleQualeTraDevice(source, deviceScope)) { settingsCache }
    override val connectionState: StateFlow<ConnectionState> = device.connectionState
    override val deviceState: StateFlow<DeviceState>
    /**
     * Eagerly starts collecting at construction, so value holds lastKnownDeviceState until the
     * first message maps to a DeviceState. Messages that map to anything else are dropped.
     */
    init {
        // Состояние устройства строится из входящих ответов
        deviceState = device.messages
            .map { it.toDeviceState(this.deviceId) }
            .filterIsInstance<DeviceState>()
            .stateIn(deviceScope, SharingStarted.Eagerly, lastKnownDeviceState)
    }

    override suspend fun writeDeviceSettings(
        data: ByteArray, pinCode: String
    ): Result<Unit> {
        // При необходимости входим в режим программирования по пин-коду
        if (deviceState.value.signalState.rainSensorState != RainSensorState.ENABLE)
            if (deviceState.value.signalState.alarmArmState == AlarmArmState.DISARMED
                && deviceState.value.signalState.seatAlarmMode == SeatAlarmMode.DISABLE
                && deviceState.value.signalState.startStopState == StartStopState.DISABLE
            ) {
                // This runs before the write lock is taken. sendControlUcrCommand takes the same
                // non-reentrant Mutex, so calling it inside withLock would suspend forever.
                val enterResult = sendControlUcrCommand(ActivateProgrammingModeCommand(pinCode))

                // Any outcome other than a success whose value is 0 is reported as a wrong pin.
                // This includes timeouts and network failures.
                if ((enterResult as? Result.Success<UcrCommandResponse>)?.value?.value != 0)
                    return Result.Failure.NetworkFailure(
                        QualeTraNotCorrectPinException(pinCode), "Pin code is not correct"
                    )

                delay(500)
            } else {
                return Result.Failure.NetworkFailure(
                    QualeTraInvalidStateToEnterProgramMode(), ""
                )
            }

        // An exception from writeFirmware becomes null here and then UnknownFailure. A non-success
        // Result is returned unchanged.
        return try {
            mutex.withLock {
                firmwareTransfer.writeFirmware(data)
            }
        } catch (e: Exception) {
            null
        }?.also {
            // The written bytes are cached only after a successful transfer. They are stored under
            // the read-settings-table request for the current deviceId.
            if (it is Result.Success) {
                BufferWriter.flush(data)
                settingsCache.saveRequest(
                    ReadSettingsTableCommand(), data
                )
            }
        } ?: Result.Failure.UnknownFailure(
            QualeTraException("Settings write error"), "Settings write error"
        )
    }

    /**
     * The inner catch covers the send and its 5 s timeout. The outer catch covers failures while
     * waiting for the lock.
     */
    override suspend fun sendControlCommand(command: Command): Result<Unit> {
        var msg = ""
        return try {
            mutex.withLock {
                try {
                    withTimeout(5_000) {
                        source.send(command)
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

    override fun getDeviceId() = deviceId

    override suspend fun connect(): Boolean {
        // Releases a lock left by an operation from an earlier connection, so calls on the new
        // connection do not wait on it.
        unlockMutex()

        val isConnected = device.connect()

        if (!isConnected) return false

        val state = device.connectionState
            .first { it == ConnectionState.CONNECTED }
        if (state != ConnectionState.CONNECTED) return false

        return initializeDevice()
    }

    suspend fun initializeDevice(): Boolean {
        val isCheckedReady = device.checkReady()
        if (!isCheckedReady) return false

        // The total wait is 5 s, covering both the state request and the first state with a
        // non-zero id. A timeout leaves deviceId at 0 and returns false.
        if (deviceId == 0L) {
            Log.ble("PandoraBleAlarmDeviceFacade", "device id is 0. Requesting state")
            val currentState = withTimeoutOrNull(5_000) {
                requestCurrentState()
                deviceState.first { it.deviceId != 0L }
            } ?: return false
            deviceId = currentState.deviceId
            // The cache is rebuilt so settings are stored under the real id rather than 0.
            settingsCache = FileCache(baseCacheDir = settingsCache.baseCacheDir, deviceId = deviceId)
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

    override suspend fun readDeviceSettings(): Result<ByteArray> {
        return try {
            mutex.withLock {
                val resp = firmwareTransfer.readData()

                resp
            }
        } catch (e: Throwable) {
            Result.Failure.NetworkFailure(e, e.message ?: "")
        }
    }

    override fun disconnect() {
        device.disconnect()
        unlockMutex()
    }

    /**
     * Emits lastEvent on each state change and skips states whose lastEvent is not a DeviceEvent.
     * A StateFlow does not re-emit a state equal to the previous one.
     */
    override val events: Flow<DeviceEvent> =
        deviceState
            .map { it.lastEvent }
            .filterIsInstance<DeviceEvent>()

    /**
     * Returns null when the request times out after 5 s or throws.
     */
    override suspend fun requestCurrentState() =
        try {
            mutex.withLock {
                withTimeoutOrNull(5000) {
                    source.requestCurrentState()
                }
            }
        } catch (e: Exception) {
            null
        }

    override suspend fun getEventsHistory(
        isLastEvent: Boolean,
        size: Int
    ): Result<List<EventRecord>> {
        return try {
            mutex.withLock {
                val events = mutableListOf<EventRecord>()

                try {
                    // The newest record comes from GetLastEventCommand and counts toward size.
                    // With size 3, this gives one last record plus up to two previous ones.
                    if (isLastEvent) {
                        val event =
                            source.flow(
                                GetLastEventCommand
                            ).filterIsInstance<LastEventResponse>().first()

                        // На пустой записи история заканчивается
                        if (BufferWriter.isEmpty(event.event))
                            // return@withLock leaves only the lambda, so the lock is still
                            // released. An empty last record yields an empty list.
                            return@withLock Result.Success(events)

                        val telemetry = event.event
                        // The id -1 and the ObdReport of blanks and -1 mark a record with no
                        // stored id and no OBD data.
                        events += TelemetryEventRecord(
                            -1L,
                            telemetry.date,
                            event.timestamp,
                            telemetry.eventType,
                            ObdReport("", "", -1, -1.0f, -1, -1.0f, emptyList()),
                            telemetry.latitude.toFloat(),
                            telemetry.longitude.toFloat(),
                            telemetry.mileage,
                            telemetry.voltage,
                            telemetry.speed,
                            telemetry.engineTemperature,
                            telemetry.cabinTemperature,
                            telemetry.outsideTemperature,
                            telemetry.engineRpm,
                            telemetry.gsmLevel
                        )
                    }
                    // Reading stops early at the first empty record. A size of 0 or less reads no
                    // previous records.
                    for (i in (if (isLastEvent) 1 else 0) until size) {
                        val eventsHistory =
                            source.flow(
                                GetPreviousEventCommand
                            ).filterIsInstance<TimedRecord>().first()

                        if (BufferWriter.isEmpty(eventsHistory.telemetry)) break

                        val telemetry = eventsHistory.telemetry
                        events += TelemetryEventRecord(
                            -1L,
                            telemetry.date,
                            eventsHistory.timestamp,
                            telemetry.eventType,
                            ObdReport("", "", -1, -1.0f, -1, -1.0f, emptyList()),
                            telemetry.latitude.toFloat(),
                            telemetry.longitude.toFloat(),
                            telemetry.mileage,
                            telemetry.voltage,
                            telemetry.speed,
                            telemetry.engineTemperature,
                            telemetry.cabinTemperature,
                            telemetry.outsideTemperature,
                            telemetry.engineRpm,
                            telemetry.gsmLevel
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

    override suspend fun sendControlUcrCommand(
        command: SimpleCommand
    ): Result<UcrCommandResponse> {
        return try {
            // Only complete responses whose command code matches the sent command are accepted.
            // The first such response is returned.
            mutex.withLock {
                try {
                    // Команда отправляется после подписки на ответы, чтобы не пропустить ответ
                    val response = source.responses
                        .onSubscription { source.send(command) }
                        .timeout(5_000)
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
     * Retries every 5 s until connected. Returns false only when the coroutine is cancelled.
     */
    override suspend fun reconnect(): Boolean {
        disconnect()

        // Проверяем, активна ли корутина после disconnect
        if (!currentCoroutineContext().isActive) return false

        var isConnected = connect()

        while (!isConnected) {
            // Each failed attempt is fully disconnected first, which also releases the mutex
            // before the next connect.
            disconnect()
            delay(5000)

            // Проверяем статус перед каждым повторным подключением
            if (!currentCoroutineContext().isActive) break

            isConnected = connect()
        }

        return isConnected
    }

    /**
     * Синхронизирует время устройства.
     */
    override suspend fun syncTime() =
        try {
            mutex.withLock {
                withTimeoutOrNull(5000) { source.syncTime() }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Безопасно разблокирует Mutex, если он заблокирован.
     */
    private fun unlockMutex() {
        try {
            if (mutex.isLocked) {
                mutex.unlock()
            }
        } catch (_: IllegalStateException) {
        }
    }
}
