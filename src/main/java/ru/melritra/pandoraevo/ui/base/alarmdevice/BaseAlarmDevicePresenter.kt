/*
 * Base presenter that loads the selected alarm device and follows its connection state. At
 * construction it starts three IO loads of the device, its remote profile and the stored
 * capabilities. On each view attach it applies the loaded connection type by swapping Koin
 * modules, then collects the connection-state flow and forwards each state to overridable hooks on
 * the main thread. The fields connectionType, connectionSettings, deviceInfo and deviceConnection
 * are written from these coroutines. The module swap must finish before disconnect can do
 * anything.
 */
package ru.melritra.pandoraevo.ui.base.alarmdevice

import app.device.model.Device
import app.device.model.DeviceApi
import app.device.config.ConnectionType
import app.device.config.DeviceCapabilities
import app.device.config.RemoteDeviceProfile
import app.device.connection.ConnectionState
import app.usecase.base.Result
import app.device.usecase.GetActiveDevice
import app.device.usecase.GetAlarmDevices
import app.device.usecase.GetPairedDevices
import app.device.usecase.ReconnectAlarmDeviceUseCase
import app.alarm.usecase.AlarmDeviceFetcher
import app.alarm.usecase.AlarmDeviceFlow
import app.alarm.usecase.ConnectToDeviceUseCase
import app.alarm.usecase.UnbindDeviceClientUseCase
import app.device.param.DeviceClientParam
import app.di.AppModules2
import app.auth.pinlock.check.SignOutErrorView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.get
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter
import timber.log.Timber

/**
 * Base presenter that loads the selected device and follows its connection state.
 */
open class BaseAlarmDevicePresenter<V : SignOutErrorView> : BaseAuthPresenter<V>() {

    /**
     * Set only in initializeConnectionType, so disconnect does nothing until an attach has reached
     * the module swap.
     */
    private var deviceConnection: UnbindDeviceClientUseCase? = null

    /**
     * Each use case is resolved from Koin on first access, so one first touched after the module
     * swap resolves against the modules then loaded; NONE means first access is not synchronized.
     */
    private val connectionServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<AlarmDeviceFetcher>() }
    private val deviceInfoServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<GetAlarmDevices>() }
    private val deviceProfileServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<GetPairedDevices>() }
    private val alarmDeviceServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<ConnectToDeviceUseCase>() }
    internal val connectionStateServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<AlarmDeviceFlow>() }
    private val remoteProfileServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<ReconnectAlarmDeviceUseCase>() }
    private val localProfileServiceLazy = lazy(LazyThreadSafetyMode.NONE) { get<GetActiveDevice>() }


    var currentAlarmDevice: DeviceApi? = null
    var deviceInfo: Device? = null

    /**
     * A non-Success result becomes null, so callers awaiting this see null rather than an error
     * result.
     */
    private val deviceInfoDeferred: Deferred<Device?> = presenterScope.async(Dispatchers.IO + exceptionHandler) {
        val result = deviceInfoServiceLazy.value.execute()

        if (result is Result.Success) {
            result.value
        } else {
            null
        }
    }
    private val remoteDeviceProfileDeferred: Deferred<RemoteDeviceProfile?> = presenterScope.async(Dispatchers.IO + exceptionHandler) {
        val result = deviceProfileServiceLazy.value.execute()

        if (result is Result.Success) {
            result.value
        } else {
            null
        }
    }
    /**
     * A supervisor child of the presenter scope's job: cancelChildren stops the current state
     * collection but keeps the job usable for the next attach, while cancel in onDestroy ends it
     * for good.
     */
    private val viewJob = SupervisorJob(presenterScope.coroutineContext[Job])

    /**
     * Resolved at construction as a default and replaced only when the stored capabilities load
     * successfully.
     */
    var connectionSettings: DeviceCapabilities = get()
    private val connectionSettingsDeferred: Deferred<DeviceCapabilities?> = presenterScope.async(Dispatchers.IO + exceptionHandler) {
        val result = localProfileServiceLazy.value.execute()
        if (result is Result.Success) {
            result.value
        } else null
    }

    /**
     * The capabilities are awaited first because their connection type decides which modules
     * initializeConnectionType loads; super.attachView runs right after the launch, without
     * waiting for it.
     */
    override fun attachView(view: V) {
        safeLaunch(Dispatchers.IO) {
            (connectionSettingsDeferred.await())?.let {type->
                connectionType = type.connectionType
                connectionSettings = type
            }

            initializeConnectionType(connectionType)


            val testDeviceInfo = deviceInfoDeferred.await()
            val testDeviceProfile = remoteDeviceProfileDeferred.await()

            // Both loads must succeed; if either is null, deviceInfo keeps any earlier value.
            if (testDeviceInfo != null && testDeviceProfile != null) {
                deviceInfo= testDeviceInfo
            }

            Timber.d("startObservingDeviceConnectionState")
            // Cancelling the previous collection first keeps a single collector running across
            // repeated attaches; collect then suspends until the flow ends or this job's children
            // are cancelled.
            viewJob.cancelChildren()
            withContext(viewJob) {
                connectionStateServiceLazy.value.execute(this@BaseAlarmDevicePresenter).collect { state ->
                    handleConnectionState(state)
                }
            }
        }

        super.attachView(view)

    }

    /**
     * Stops state collection, then blocks the calling thread until disconnect returns.
     */
    override fun detachView(view: V) {
        super.detachView(view)
        viewJob.cancelChildren()
        runBlocking {
            disconnect()
        }
    }

    /**
     * cancel, not cancelChildren, so no later collection can start under this job.
     */
    override fun onDestroy() {
        viewJob.cancel()
        runBlocking {
            Timber.d("Alarm control Service unbind")
            disconnect()
        }
        super.onDestroy()
    }

    /**
     * The deferreds complete once, so awaiting them here again returns the same values. This
     * coroutine runs alongside the one from attachView, and both write connectionType and
     * connectionSettings.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            val testDeviceInfo = deviceInfoDeferred.await()
            val testDeviceProfile = remoteDeviceProfileDeferred.await()
            (connectionSettingsDeferred.await())?.let {type->
                connectionType = type.connectionType
                connectionSettings = type
            }

            // onDeviceInfoLoaded is only fired here, and only when both loads returned a value.
            if (testDeviceInfo != null && testDeviceProfile != null) {
                deviceInfo = testDeviceInfo
                onDeviceInfoLoaded(testDeviceInfo,testDeviceProfile)
            }


        }

    }

    /**
     * Stays NETWORK until stored capabilities load.
     */
    var connectionType: ConnectionType = ConnectionType.NETWORK


    // Swaps the Koin modules of the previous connection type for those of the given one.
    private suspend fun initializeConnectionType(type: ConnectionType) {
        // The shared mutex keeps concurrent presenters from interleaving an unload with a load.
        AppModules2.mutex.withLock {
            // The ConnectionType currently bound in Koin records which set of modules is loaded.
            val prevConnectionType = get<ConnectionType>()
            if (type == prevConnectionType) {
                deviceConnection = get<UnbindDeviceClientUseCase>()
                return@withLock
            }

            // Old modules are removed before the new ones are loaded; deviceConnection is then
            // resolved from the newly loaded set.
            unloadKoinModules((AppModules2.Companion).forConnectionType(prevConnectionType))
            loadKoinModules((AppModules2.Companion).forConnectionType(type))
            deviceConnection = get<UnbindDeviceClientUseCase>()
        }
    }

    suspend fun disconnect() {
        deviceConnection?.execute(this)
    }

    /**
     * Runs on the collector's IO context; each hook call switches to Main. CONNECTING and
     * DISCONNECTED both map to onConnectionLost, and FAILED and UNAVAILABLE both map to
     * onConnectionFailed.
     */
    internal suspend fun handleConnectionState(state: ConnectionState) {
        when(state) {
            ConnectionState.CONNECTING -> {
                Timber.d("Alarm device connecting")
                withContext(Dispatchers.Main) {
                    onConnectionLost()
                }
            }
            ConnectionState.CONNECTED -> {
                Timber.d("Alarm device connected")
                // On a non-Success result nothing is set and currentAlarmDevice keeps its previous
                // value.
                val result = connectionServiceLazy.value.execute(this)

                val device =
                    if (result is Result.Success) {
                        result.value
                    } else {
                        null
                    }
                Timber.d("Alarm device current")

                device?.let {
                    Timber.d("Alarm device current != null")
                    currentAlarmDevice = device
                    withContext(Dispatchers.Main) {
                        onAlarmDeviceSet(device)
                    }
                }

            }
            ConnectionState.DISCONNECTING -> Timber.d("Alarm device disconnecting")
            ConnectionState.DISCONNECTED -> {
                Timber.d("Alarm device disconnected")
                withContext(Dispatchers.Main) {
                    onConnectionLost()
                }
            }
            ConnectionState.FAILED -> {
                Timber.d("Alarm device failed")
                withContext(Dispatchers.Main) {
                    onConnectionFailed()
                }
            }
            ConnectionState.UNAVAILABLE -> {
                Timber.d("Alarm device unavailable")
                withContext(Dispatchers.Main) {
                    onConnectionFailed()
                }

                // A new connection attempt is made only when deviceInfo was loaded; otherwise
                // UNAVAILABLE just notifies.
                deviceInfo?.let {
                    alarmDeviceServiceLazy.value.execute(
                        DeviceClientParam(
                            it, this@BaseAlarmDevicePresenter
                        )
                    )
                }
            }
        }
    }

    /**
     * Override points; all default to doing nothing.
     */
    open fun onDeviceInfoLoaded(deviceInfo: Device, remoteDeviceProfile: RemoteDeviceProfile) = Unit


    open fun onAlarmDeviceSet(alarmDevice: DeviceApi) = Unit
    open fun onConnectionEstablished() = Unit
    open fun onConnectionLost() = Unit

    open fun onConnectionFailed() = Unit

}
