/*
 * Keeps one socket session to one remote device at a time, sends settings and commands through it,
 * and exposes the connection state to bound clients. connectToDevice closes any previous session,
 * builds a new socket session and state manager under a fresh child job, starts their collectors,
 * and suspends until the socket reports CONNECTED. disconnect undoes this, either partly or fully.
 * sendSettings and sendCommand need a connected socket and a session; each starts listening for
 * the device's reply before sending and waits up to 15000 ms for it. All jobs descend from
 * serviceScope, which is created in onCreate, so onCreate must run before any connect.
 */
package ru.melritra.evo.connectivity.network

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.connectivity.network.accountAliveLambda
import app.connectivity.network.InitStateFlowJob
import app.connectivity.network.initStateFlowLambda
import app.connectivity.network.NetworkAlarmDevice
import app.connectivity.network.notifyConnectionStatusLambda
import app.device.socket.CommandsResponseFlow
import app.device.socket.SettingsConfirmationFlow
import app.connectivity.network.SendSettingsResponseJob
import app.connectivity.network.StateCollectionJob
import app.connectivity.service.ServiceBinder
import app.data.repository.MediaRepository
import app.data.repository.TemperatureRepository
import app.device.command.CommandResponseFromDevice
import app.device.command.DeviceCommand
import app.device.config.RemoteDeviceProfile
import app.device.connection.ConnectionState
import app.device.connection.ConnectionToggle
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.device.settings.DeviceSettings
import app.device.settings.ExtendedDeviceSettings
import app.device.settings.SettingsChangedConfirmation
import app.device.socket.PandoraSocketService
import app.device.socket.PandoraSocketSession
import app.device.status.DeviceStateFlowManager2
import app.logging2.Log.INSTANCE as Log
import app.logging2.LogHolder
import app.network.state.NetworkStatusProvider
import app.repository.device.DataSource
import app.repository.device.StorageSource
import app.usecase.base.Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.ixvito.updates.websocket.ConnectionState as SocketConnectionState
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.melritra.domain.exception.auth.NoAuthTokenException

class PandoraDeviceNetworkService : Service(), KoinComponent {

    /**
     * Hands in-process clients this service instance; onBind always returns the single binder
     * field.
     */
    inner class LocalBinder : ServiceBinder<PandoraDeviceNetworkService>() {
        override fun getService() = this@PandoraDeviceNetworkService
    }

    val binder = LocalBinder()

    private lateinit var serviceScope: CoroutineScope
    /**
     * Receives uncaught exceptions from coroutines launched in serviceScope: NoAuthTokenException
     * is dropped without a log, and anything else is logged.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is NoAuthTokenException) {
                // Do noop
            } else {
                Log.logError(exception)
            }
        }
    }


    /**
     * Both jobs are recreated by initJobs as children of serviceScope's job.
     */
    var statusJob: Job? = null
    var connectJob: Job? = null

    /**
     * deviceSocketJob parents the socket session's scope and the init and collector coroutines, so
     * one cancel stops them all. observeSocketConnectionJob survives disconnect(false) and is
     * replaced after each connect that reaches CONNECTED.
     */
    private lateinit var deviceSocketJob: Job
    private lateinit var observeSocketConnectionJob: Job

    private val logger: LogHolder by inject()
    private val socketFactory: PandoraSocketService by inject()
    val deviceRepository: StorageSource by inject()
    private val connectionUseCase: DataSource by inject()
    val settingsRepository: TemperatureRepository by inject()
    val pairingUseCase: NetworkStatusProvider by inject()
    val devicePreferences: MediaRepository by inject()

    /**
     * Both are null before the first connect and after disconnect(true); disconnect(false) keeps
     * them.
     */
    var deviceSocket: PandoraSocketSession? = null
    var deviceSession: DeviceStateFlowManager2? = null

    /**
     * Set only when the socket reports CONNECTED, so getDevice fails until then.
     */
    var connectedDevice: NetworkAlarmDevice? = null

    companion object {
        const val NO_FLAGS = 0

        /**
         * Returns ApiFailure if there is no socket, the socket is not CONNECTED, or there is no
         * session. The upload and the confirmation each get 15000 ms, so a call can take about 30
         * s before it gives up.
         */
        suspend fun PandoraDeviceNetworkService.sendSettings(settings: DeviceSettings): Result<Unit> {

            val device = this.deviceSocket ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
            if (device.getConnectionState() != SocketConnectionState.CONNECTED) {
                return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
            }
            val session = this.deviceSession ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
            val sessionId = session.id

            // The first confirmation from this device is kept; no further events are awaited. The
            // wait starts before the upload, as a command's does.
            val confirmation = CoroutineScope(coroutineContext).async(start = CoroutineStart.UNDISPATCHED) {
                SettingsConfirmationFlow(device.getFlow(), device).first { it.deviceId == sessionId }
            }

            // If the upload takes longer than 15000 ms, NetworkFailure is returned. The pending
            // wait is cancelled first so it does not keep running under the caller's job.
            val sendSettingsResult = withTimeoutOrNull(15000L) {
                SendSettingsResponseJob(this@sendSettings, sessionId, settings)()
            } ?: run {
                confirmation.cancel()
                return app.usecase.base.Result.Failure.NetworkFailure(Throwable(), "")
            }

            // A failed upload is returned unchanged.
            if (sendSettingsResult is app.usecase.base.Result.Failure) return sendSettingsResult.also { confirmation.cancel() }

            // The confirmation is awaited for up to 15000 ms, as the upload is.
            val commandResponse: SettingsChangedConfirmation? = withTimeoutOrNull(15000L) { confirmation.await() }

            // null here only means the 15000 ms ran out, because first never yields null.
            if (commandResponse == null) {
                confirmation.cancel()
                return app.usecase.base.Result.Failure.NetworkFailure(Throwable(), "")
            } else {
                return app.usecase.base.Result.Success(Unit)
            }
        }

        /**
         * Works like sendSettings, except that the send goes through setStatus and a reply must
         * match both the session id and an equal command. If two equal commands are pending, both
         * waits can take the same first reply.
         */
        suspend fun PandoraDeviceNetworkService.sendCommand(deviceCommand: DeviceCommand): Result<CommandResponseFromDevice> {

            val device = this.deviceSocket ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")

            if (device.getConnectionState() != SocketConnectionState.CONNECTED) {
                return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
            }

            val session = this.deviceSession ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
            val sessionId = session.id

            // The first response to this command from this device is kept; no further events are
            // awaited. The wait starts before the send: the socket keeps no past events, so a
            // response that came back before it would be lost.
            val response = CoroutineScope(coroutineContext).async(start = CoroutineStart.UNDISPATCHED) {
                CommandsResponseFlow(device.getFlow(), device)
                    .first { it.deviceId == sessionId && it.deviceCommand == deviceCommand }
            }

            // This call is the actual send; the reply comes back through the socket flow.
            val setStatusResult = getConnectionUseCase().setStatus(sessionId, deviceCommand)

            if (setStatusResult is app.usecase.base.Result.Failure) return setStatusResult.also { response.cancel() }


            // The response is awaited for up to 15000 ms, as a settings confirmation is.
            val commandResponse: CommandResponseFromDevice? = withTimeoutOrNull(15000L) { response.await() }

            // Success carries the matched response; on timeout the wait is cancelled and
            // NetworkFailure is returned.
            commandResponse?.let {
                return app.usecase.base.Result.Success(it)
            } ?: run {
                response.cancel()
                return app.usecase.base.Result.Failure.NetworkFailure(Throwable(), "")
            }
        }

        fun PandoraDeviceNetworkService.getDeviceRepository() = this.deviceRepository

        /**
         * Waits 2000 ms and then reconnects only if the calling coroutine is still active. It is
         * called from inside connectToDevice's state collector, so later states wait until the
         * delay ends.
         */
        suspend fun PandoraDeviceNetworkService.scheduleReconnect() {
            Log.debug("Service start reconnection")
            delay(2000)
            if (coroutineContext.isActive) this.reconnectWebSocket()
        }
    }

    /**
     * onDestroyCallback runs once in onDestroy and is then cleared; isRunning is true from
     * onCreate until onDestroy.
     */
    var onDestroyCallback: (() -> Unit)? = null
    var isRunning: Boolean = false

    private val moduleState = MutableStateFlow(ConnectionToggle.DISABLED)
    val moduleStateFlow = moduleState as StateFlow<ConnectionToggle>
    /**
     * In this class it starts as UNAVAILABLE, becomes CONNECTING on connect, becomes DISCONNECTED
     * on disconnect(false), and returns to UNAVAILABLE on disconnect(true).
     */
    val connectionState = MutableStateFlow(ConnectionState.UNAVAILABLE)
    val connectionStateFlow = connectionState as StateFlow<ConnectionState>

    suspend fun connectToDevice(connectInfo: DeviceConnectionInfo) {

        // The early return needs connectedDevice, and that is set only on CONNECTED. A connect for
        // an id that has never reached CONNECTED therefore falls through and starts over.
        if (connectedDevice?.deviceInfo?.id == connectInfo.deviceInfo.id && deviceSocket != null && deviceSession != null &&
            (connectionState.value == ConnectionState.CONNECTED || connectionState.value == ConnectionState.CONNECTING)
        ) {
            Log.debug("Alarm device service already connected")
            return
        }

        Log.debug("Alarm device service connect")

        // Closes the old socket and cancels its job but keeps the references, which are
        // overwritten below.
        disconnect(false)

        connectionState.value = ConnectionState.CONNECTING

        // Must follow the disconnect: the old deviceSocketJob is now cancelled, and coroutines
        // launched into a cancelled job never run.
        initJobs()

        // The session's scope is built on deviceSocketJob, so disconnect's cancel also stops the
        // session.
        val device = PandoraSocketSession(
            connectInfo.deviceInfo.id,
            socketFactory,
            CoroutineScope(deviceSocketJob)
        )
        deviceSocket = device

        Log.log("PandoraDeviceNetworkService", "create State Flow")
        val session = DeviceStateFlowManager2(connectInfo.deviceInfo.id, connectInfo.lastKnownDeviceState)
        deviceSession = session

        serviceScope.launch(deviceSocketJob) {
            InitStateFlowJob(session, this@PandoraDeviceNetworkService, connectInfo).run(this)
        }

        // Both collectors of the socket's shared flow subscribe here, before connectToDevice goes
        // on: the first one opens the socket, and what the cloud sends on opening (the current
        // state) reaches only the collectors already subscribed.
        serviceScope.launch(deviceSocketJob, CoroutineStart.UNDISPATCHED) {
            StateCollectionJob(device, session, this@PandoraDeviceNetworkService, connectInfo).run()
        }

        serviceScope.launch(deviceSocketJob, CoroutineStart.UNDISPATCHED) {
            initStateFlowLambda(device, session, this@PandoraDeviceNetworkService, connectInfo)
        }

        // Suspends until the collector below ends. onEach runs before takeWhile, so CONNECTED
        // first sets connectedDevice and then stops the collection. For example, with CONNECTING,
        // FAILED, CONNECTED, the FAILED state schedules a reconnect 2 s later and CONNECTED lets
        // connectToDevice go on. If CONNECTED never arrives, the call stays suspended.
        coroutineScope {
            // The socket state flow only exists once the session has been connected
            val socketStates = device.connectionState ?: run {
                device.getFlow()
                // This assumes getFlow() has created connectionState. Otherwise it throws
                // NullPointerException.
                device.connectionState!!
            }
            socketStates.onEach {
                when (it) {
                    SocketConnectionState.CONNECTED ->
                        connectedDevice = NetworkAlarmDevice(connectInfo.deviceInfo, this@PandoraDeviceNetworkService)

                    SocketConnectionState.FAILED -> {
                        scheduleReconnect()
                    }
                    else -> {
                        // Do noop
                    }
                }
            }.takeWhile { it != SocketConnectionState.CONNECTED }.launchIn(this)
                // A caller cancelled before CONNECTED (a presenter that detached) leaves no half-done
                // attempt: it is undone whole, so UNAVAILABLE makes the next attach connect again.
                .invokeOnCompletion { if (it != null) synchronized(this@PandoraDeviceNetworkService) { if (deviceSocket === device) disconnect(true) } }
        }

        // A cancelled Job cannot be reused, so a new child of serviceScope's job replaces it. The
        // notifier starts only after CONNECTED.
        observeSocketConnectionJob.cancel()
        observeSocketConnectionJob = Job(serviceScope.coroutineContext[Job])

        serviceScope.launch(observeSocketConnectionJob) {
            notifyConnectionStatusLambda(this@PandoraDeviceNetworkService)
        }

    }

    /**
     * Needs serviceScope to be initialized. Each new job is a child of its job, so
     * serviceScope.cancel in onDestroy cancels them all.
     */
    private fun initJobs() {
        deviceSocketJob = Job(serviceScope.coroutineContext[Job])
        statusJob = Job(serviceScope.coroutineContext[Job])
        connectJob = Job(serviceScope.coroutineContext[Job])
    }

    /**
     * When disconnectAll is true, the status observer is cancelled even if there is no socket.
     * Without a socket nothing else changes, not even connectionState.
     */
    @Synchronized
    fun disconnect(disconnectAll: Boolean) {

        if (disconnectAll) observeSocketConnectionJob.cancel()

        val device = deviceSocket ?: return

        Log.debug("disconnect web socket")
        device.webSocket?.close()
        deviceSocketJob.cancel()

        // On a full disconnect, DISCONNECTED is set and then replaced by UNAVAILABLE, so a
        // collector may or may not see DISCONNECTED.
        connectionState.value = ConnectionState.DISCONNECTED

        if (disconnectAll) {
            connectedDevice = null
            deviceSocket = null
            deviceSession = null
            connectionState.value = ConnectionState.UNAVAILABLE
        }
    }

    /**
     * Combines the stored settings of the current session with the support flags from the device
     * profile summary. With no session it returns ApiFailure. A non-Success summary means no
     * profile, and then all five flags are true.
     */
    suspend fun getAlarmSettings(): Result<ExtendedDeviceSettings> {

        val sessionId = this.deviceSession?.id ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")

        val deviceProfile = (this.deviceRepository.getSummary() as? app.usecase.base.Result.Success<*>)?.value as RemoteDeviceProfile?
        val settings = this.getConnectionUseCase().getPreference(sessionId)

        if (settings is app.usecase.base.Result.Success) {

            if (deviceProfile != null) {
                // Without extended support, every phone's callEvents and smsEvents are cut in
                // place to their first 7 entries (indices 0 to 6). copyOfRange throws if an array
                // holds fewer than 7.
                if (deviceProfile.deviceFeatures.extendedPhoneNotificationSupport)
                    return app.usecase.base.Result.Success(
                        ExtendedDeviceSettings(
                            settings.value.sensorsSettings,
                            settings.value.connectionSettings,
                            settings.value.heaterSettings,
                            settings.value.engineStartSettings,
                            settings.value.phoneSettings,
                            deviceProfile.deviceFeatures.sensorsSupport,
                            deviceProfile.deviceFeatures.connectionSupport,
                            deviceProfile.deviceFeatures.heaterSupport,
                            deviceProfile.deviceFeatures.autostartSupport,
                            deviceProfile.deviceFeatures.notificationSupport
                        )
                    )
                else
                    return app.usecase.base.Result.Success(
                        ExtendedDeviceSettings(
                            settings.value.sensorsSettings,
                            settings.value.connectionSettings,
                            settings.value.heaterSettings,
                            settings.value.engineStartSettings,
                            settings.value.phoneSettings.also { phones ->
                                phones.forEach {
                                    it.callEvents = it.callEvents.copyOfRange(0, 7)
                                    it.smsEvents = it.smsEvents.copyOfRange(0, 7)
                                }
                            },
                            deviceProfile.deviceFeatures.sensorsSupport,
                            deviceProfile.deviceFeatures.connectionSupport,
                            deviceProfile.deviceFeatures.heaterSupport,
                            deviceProfile.deviceFeatures.autostartSupport,
                            deviceProfile.deviceFeatures.notificationSupport
                        )
                    )
            } else {
                return app.usecase.base.Result.Success(
                    ExtendedDeviceSettings(
                        settings.value.sensorsSettings,
                        settings.value.connectionSettings,
                        settings.value.heaterSettings,
                        settings.value.engineStartSettings,
                        settings.value.phoneSettings,
                        true,
                        true,
                        true,
                        true,
                        true
                    )
                )
            }
        } else {
            // Any result that is not a Success is assumed to be a Failure and returned.
            return settings as app.usecase.base.Result.Failure
        }
    }

    /**
     * Success holds connectedDevice; any other case returns ApiFailure.
     */
    fun getDevice(): Result<DeviceApi> {

        Log.debug("Alarm device network service get device")

        connectedDevice?.let { return app.usecase.base.Result.Success(it) }
            ?: return app.usecase.base.Result.Failure.ApiFailure(Throwable(), "")
    }

    @JvmName("connectionUseCase") fun getConnectionUseCase() = this.connectionUseCase

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        Log.log("PandoraDeviceNetworkService", "Service Create")

        // The scope must exist first, because the jobs below take its job as their parent.
        serviceScope = CoroutineScope(Dispatchers.IO + exceptionHandler)

        observeSocketConnectionJob = Job(serviceScope.coroutineContext[Job])
        initJobs()

        isRunning = true

        serviceScope.launch {
            // Runs for the life of serviceScope and is cancelled in onDestroy.
            accountAliveLambda(this@PandoraDeviceNetworkService)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.log("PandoraDeviceNetworkService", "Service Destroy")
        // Closes the socket and clears all session state before the callback runs and the scope is
        // cancelled.
        disconnect(true)
        isRunning = false
        onDestroyCallback?.invoke()
        onDestroyCallback = null
        serviceScope.cancel()
        stopSelf()
    }

    /**
     * Does nothing when there is no session or when the session has no webSocket.
     */
    fun reconnectWebSocket() {
        val device = deviceSocket ?: return
        Log.debug("reconnect web socket")
        device.webSocket?.reconnect()
    }


    /**
     * START_NOT_STICKY tells Android not to recreate the service after killing it, so it runs only
     * while it is started or bound.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }
}
