/*
 * Runs an Android service that owns one Bluetooth connection to an alarm device and exposes it to
 * in-process clients through a local binder. connectToDevice waits for the Bluetooth adapter to be
 * enabled and checks the link. On success it builds the BleAlarmDevice and starts status
 * notifications. The service keeps a connection state flow. All coroutines hang off serviceScope:
 * per-connection work runs in deviceScope, and notification jobs run under
 * observeBluetoothConnectionJob, so cancelling serviceScope in onDestroy stops everything.
 * startWeatherObserving can be called after a connection exists, to mix a weather-service
 * temperature into the device state.
 */
package ru.melritra.evo.connectivity.ble

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.core.ble.bluetooth.connection.BleAlarmDeviceFacadeImpl
import app.alarm.flow.DeviceConnection
import app.bluetooth.model.BluetoothDeviceInfo
import app.bluetooth.model.BluetoothGattDevice
import app.bluetooth.state.BluetoothStateSource
import ru.melritra.pandoraevo.R
import app.connectivity.service.ServiceBinder
import app.device.ble.BleAlarmDevice
import app.device.ble.NotifyStatusChangedJob
import app.alarm.foreground.ForegroundDependencies
import app.usecase.base.Result
import app.logging2.Log
import app.bluetooth.scan2.ToggleState
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.status.DeviceConfig
import app.device.status.DeviceState
import car.signal.state.ConnectionMode
import car.signal.state.ForecastSource
import app.sensor.reading.TemperatureReading
import app.data.repository.MediaRepository
import app.data.repository.TemperatureRepository
import app.network.state.NetworkStatusProvider
import app.repository.device.StorageSource
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named
import core.device.state.merge.isValid
import core.device.state.merge.replace
import androidx.core.content.ContextCompat
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.coroutineContext

class BluetoothService : Service(), KoinComponent {

    companion object {
        const val DEFAULT_ID = 0
    }

    val deviceDataSource: BluetoothStateSource by inject()
    /**
     * Held as a Lazy, so the StorageSource is resolved from Koin only when value is first read.
     */
    val settingsProvider: Lazy<StorageSource> = inject()
    private val weatherApi: TemperatureRepository by inject()
    private val locationProvider: NetworkStatusProvider by inject()
    private val alarmDeviceRepository: MediaRepository by inject()

    // scope для всего сервиса, используется для таких целей как слушание изменения состояния bluetooth
    lateinit var serviceScope: CoroutineScope
    /**
     * When deviceScope is created, it gets serviceScope's Job as its parent, so cancelling
     * serviceScope also cancels every per-connection coroutine.
     */
    var serviceJob: Job? = null

    // scope для подключенного сервиса
    lateinit var deviceScope: CoroutineScope

    // job для отслеживания изменения подключения к bluetooth
    lateinit var observeBluetoothConnectionJob: Job

    /**
     * Child of observeBluetoothConnectionJob, replaced by each call to observeBluetoothConnection.
     */
    var connectionObserverJob: Job? = null

    //  единственный обработчик bluetooth соединения
    var bleConnection: DeviceConnection? = null

    private var alarmDevice: BleAlarmDevice? = null
    /**
     * Last fetched temperature, written by observeWeather and read by the weatherFlow mapping;
     * null when the device is not set to use the weather service or a fetch failed.
     */
    var weatherData: TemperatureReading? = null
    var weatherFlow: StateFlow<DeviceState>? = null

    var onDestroyCallback: (() -> Unit)? = null

    /**
     * Only this class sets the value in the shown code; it is UNAVAILABLE before any connection
     * and after a full disconnect, CONNECTING while an attempt runs, and DISCONNECTED after a
     * failed attempt or a partial disconnect.
     */
    val _connectionState = MutableStateFlow(ConnectionState.UNAVAILABLE)
    val connectionStateFlow: StateFlow<ConnectionState> = _connectionState
    private val binder = LocalBinder()

    /**
     * Cancels everything launched under observeBluetoothConnectionJob, including a running
     * NotifyStatusChangedJob, and starts a fresh child job, so at most one notification job stays
     * active.
     */
    private fun observeBluetoothConnection() {
        observeBluetoothConnectionJob.cancelChildren()
        connectionObserverJob = Job(observeBluetoothConnectionJob)
    }

    /**
     * Must be called from a coroutine that has a Job in its context, because the waiting job below
     * is parented to it.
     */
    suspend fun connectToDevice(deviceConnectionInfo: DeviceConnectionInfo) {
        val currentAlarmDevice = alarmDevice
        // не пытаемся переподключиться к ранее подключенному устройству
        if (currentAlarmDevice?.deviceInfo?.let { it.id == deviceConnectionInfo.deviceInfo.id } == true && bleConnection != null &&
            (_connectionState.value == ConnectionState.CONNECTED || _connectionState.value == ConnectionState.CONNECTING)
        ) {
            Log.logger.debug("Alarm device service already connected")
            return
        }
        Log.logger.debug("Alarm device service connect")

        // отключаем существующее подключение если оно есть
        disconnect(false)

        _connectionState.value = ConnectionState.CONNECTING

        // создаем новый scope для запущенного сервиса
        if (::deviceScope.isInitialized) deviceScope.cancel()
        // Each attempt gets a fresh scope, so the old connection's coroutines, including
        // observeWeather, end before the new facade starts.
        deviceScope = CoroutineScope(Job(serviceScope.coroutineContext[Job]))

        // Достаем BluetoothDeviceInfo из DeviceConnectionInfo
        val bluetoothDeviceInfo = BluetoothDeviceInfo(deviceConnectionInfo.deviceInfo.bluetoothAddress)
        val bluetoothGattDevice = BluetoothGattDevice(bluetoothDeviceInfo, applicationContext)
        var connection = BleAlarmDeviceFacadeImpl(
            deviceId = deviceConnectionInfo.deviceInfo.id,
            bluetoothGattDevice = bluetoothGattDevice,
            coroutineScope = deviceScope,
            lastKnownDeviceState = deviceConnectionInfo.lastKnownDeviceState,
            fileCache = File(applicationContext.cacheDir, "qualeTra")
        )
        bleConnection = connection


        var connected = false
        Log.logger.debug("Service waits for Bluetooth enabling")
        // jobBt holds the single in-flight connect attempt; job bounds the wait so that cancelling
        // it ends the collect below.
        val jobBt = Job(serviceScope.coroutineContext[Job])
        val job = Job(coroutineContext[Job])
        val connectResult = try {
            // withContext(job) puts the collector under job, so job.cancelChildren() in the
            // attempt stops the otherwise endless collect by throwing CancellationException, which
            // the catch turns into the current value of connected.
            withContext(job) {
                deviceDataSource.getStatusFlow()
                    .collect { btState ->
                        // очередное изменение состояния Bluetooth
                        when (btState) {
                            // A disabled adapter cancels any attempt in progress while collection
                            // goes on, so a later ENABLED starts a new attempt.
                            ToggleState.DISABLED -> {
                                Log.logger.debug("Service Bluetooth is Disabled when trying to connect")
                                jobBt.cancelChildren()
                            }

                            ToggleState.ENABLED -> {
                                jobBt.cancelChildren()
                                // Launched under jobBt rather than the collector's scope, so
                                // cancelling the collector does not cancel this attempt, and a
                                // repeated ENABLED replaces the earlier attempt.
                                launch(jobBt) {
                                    Log.logger.debug("Service Bluetooth is Enabled try to connect")

                                    // пытаемся подключиться к bluetooth устройству
                                    connected = connection.isConnected()
                                    job.cancelChildren()
                                }
                            }

                            else -> {
                                // ничего не делаем
                            }
                        }
                    }
                connected
            }
        } catch (e: CancellationException) {
            connected
        }
        // Releases the helper job once the wait has ended by any path.
        job.cancel()

        // On failure the new facade stays in bleConnection, so a later disconnect call still
        // reaches it.
        if (!connectResult) {
            _connectionState.value = ConnectionState.DISCONNECTED
            return
        }

        var deviceInf = deviceConnectionInfo.deviceInfo
        // An id of 0 means the caller did not know the device id yet; it is then read from the
        // connected device and the other fields are copied. For example, an info with id 0 and
        // address A becomes a Device with the facade's id and the same address A.
        if (deviceInf.id == 0L) {
            deviceInf = Device(
                id = connection.getDeviceId(),
                name = deviceInf.name,
                type = deviceInf.type,
                model = deviceInf.model,
                bluetoothAddress = deviceInf.bluetoothAddress
            )
        }
        alarmDevice =
            BleAlarmDevice(deviceInf, this, getKoin().get())


        // Clears any previous notification job before launching the new one under
        // observeBluetoothConnectionJob.
        observeBluetoothConnection()
        serviceScope.launch(observeBluetoothConnectionJob) {
            NotifyStatusChangedJob(this@BluetoothService).run()
        }
    }

    /**
     * With full = false only the link is dropped and the state becomes DISCONNECTED. With full =
     * true the observer jobs, device objects, weather flow and deviceScope are released too, and
     * the state ends at UNAVAILABLE. When no connection exists the method returns after the
     * optional observer reset without touching the state.
     */
    fun disconnect(full: Boolean) {
        if (full) {
            observeBluetoothConnection()
        }

        val connection = bleConnection ?: return
        connection.disconnect()

        _connectionState.value = ConnectionState.DISCONNECTED

        if (full) {
            alarmDevice = null
            bleConnection = null
            weatherFlow = null
            deviceScope.cancel()
            _connectionState.value = ConnectionState.UNAVAILABLE
        }
    }

    /**
     * Fails with an ApiFailure carrying an empty message until a connection attempt has succeeded,
     * or after a full disconnect.
     */
    fun getDevice(): Result<DeviceApi> {
        Log.logger.debug("Alarm device ble service get device")
        return alarmDevice?.let {
            Result.Success(it)
        } ?: Result.Failure.ApiFailure(Throwable(), "")
    }


    /**
     * The suspending stateIn waits for the first device state. The map reads weatherData only when
     * the device emits a new state, so a fresh temperature shows up on the next emission. Without
     * a connection weatherFlow becomes null and no polling starts.
     */
    suspend fun startWeatherObserving() {
        // подмешиваем температуру из погодного сервиса в состояние устройства
        weatherFlow = (bleConnection?.stateFlow?.map {
            it.replace(
                DeviceConfig(
                    null, null, null, null, null, null, null, null, null,
                    weatherData?.temperature?.toInt()
                )
            )
        }?.stateIn(deviceScope))
        val connection = bleConnection ?: return
        deviceScope.launch {
            observeWeather(connection)
        }
    }

    /**
     * Polls in deviceScope until it is cancelled. Every 5 s it checks whether the device is online
     * and valid. If the config selects the weather service it fetches the temperature for the
     * device's coordinates and waits one hour. Otherwise it clears weatherData and re-checks after
     * 10 s. Any error pauses it for 60 s.
     */
    private suspend fun CoroutineScope.observeWeather(connection: DeviceConnection) {
        try {
            while (isActive) {
                try {
                    val deviceState = connection.stateFlow.value
                    if (deviceState.deviceStateStatus == ConnectionMode.ONLINE &&
                        deviceState.isValid()
                    ) {
                        val model =
                            alarmDeviceRepository.fetchPictureConfig().takeIf { it is Result.Success }
                                ?.let { (it as Result.Success).value } ?: continue
                        if (model.outTemperatureSource == ForecastSource.WEATHER_SERVICE) {
                            val userData =
                                locationProvider.latest().takeIf { it is Result.Success }
                                    ?.let { (it as Result.Success).value }
                                    ?: continue
                            weatherData = weatherApi.fetchTemperature(
                                deviceState.latitude.toFloat(),
                                deviceState.longitude.toFloat(),
                                userData.temperatureType
                            ).takeIf { it is Result.Success }?.let { (it as Result.Success).value }
                            // 1 * 60 * 60 * 1000 = 3 600 000 ms, one hour between successful
                            // weather checks.
                            delay(1 * 60 * 60 * 1000L)
                        } else {
                            weatherData = null
                            delay(10 * 1000L)
                        }
                    } else delay(5 * 1000L)
                } catch (e: Exception) {
                    // A cancellation is also an Exception and lands here; this delay then throws
                    // again, and the outer catch ends the loop without logging it.
                    delay(60 * 1000L)
                }
            }
        } catch (e: Throwable) {
            if (e !is CancellationException)
                Log.logger.logError(e)
        }
    }

    /**
     * The same LocalBinder instance is returned to every client.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.logger.log("BluetoothService", "Service Create")

        // создаем scope сервиса
        serviceScope = CoroutineScope(Dispatchers.Default)

        observeBluetoothConnectionJob = Job(serviceScope.coroutineContext[Job])

        connectionObserverJob = Job(observeBluetoothConnectionJob)


        // In foreground mode the service starts itself, which leads to onStartCommand and the
        // foreground notification.
        val foregroundMode = getKoin().get<Boolean>(named("foreground_mode"))
        if (foregroundMode) {
            ContextCompat.startForegroundService(this, Intent(this, BluetoothService::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.logger.log("BluetoothService", "Service Destroy")
        // Cancelling serviceScope also cancels deviceScope, observer jobs and any weather polling,
        // since all are its children.
        serviceScope.cancel()
        bleConnection?.apply {
            close()
        }
        // The callback is cleared after its single call so it cannot run twice.
        onDestroyCallback?.invoke()
        onDestroyCallback = null
        stopSelf()
    }

    /**
     * Runs on every start request. It makes sure the notification channel exists, then promotes
     * the service to the foreground with a fixed notification id.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.logger.log("BluetoothService", "Service onStart")
        // Notification channels exist only from Android O, so the channel is created there once
        // and reused later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!ForegroundDependencies.coreService.value.hasChannel(getString(R.string.foreground_channel_id))) {
                // создаем канал уведомлений
                ForegroundDependencies.coreService.value.createChannel(
                    getString(R.string.foreground_channel_name),
                    getString(R.string.foreground_channel_id),
                    NotificationManager.IMPORTANCE_MIN,
                    needBadge = false,
                    needBubble = false,
                    color = R.color.notificationColor,
                    lightColor = 0
                )
            }
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent for request code 0
        // instead of keeping the stale one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            ForegroundDependencies.foregroundIntent.value,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(
            this,
            getString(R.string.foreground_channel_id)
        ).apply {
            setSmallIcon(R.drawable.ic_app_logo)
            setContentTitle("Bluetooth")
            setContentText("Bluetooth is connected")
            setTicker("Bluetooth device")
            setPriority(NotificationCompat.PRIORITY_MIN)
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setContentIntent(pendingIntent)

        }
            .build()

        startForeground(
            1352223, // id
            notification
        )

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Lets in-process clients reach this service instance directly after binding.
     */
    inner class LocalBinder : ServiceBinder<BluetoothService>() {
        override fun getService(): BluetoothService = this@BluetoothService
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.logger.log("BluetoothService", "Service Unbind")
        return super.onUnbind(intent)
    }

}
