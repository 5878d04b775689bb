/*
 * Base presenter that, once a view attaches, reads the active device's connection type and
 * capabilities, swaps the Koin modules to match that type, loads the alarm device info and then
 * collects connection state updates. handleDeviceState turns each state into a connect request, a
 * device fetch or an overridable callback run on the main thread. The setup fills the fields that
 * state handling needs: deviceClient comes from the module swap, and deviceInfo is required to
 * start a connection. Detach and destroy stop the collection, then run deviceClient and block
 * until it returns.
 */
package ru.melritra.pandoraevo.ui.base.alarmdevice

import app.device.model.Device
import app.device.model.DeviceApi
import app.device.config.ConnectionType
import app.device.config.DeviceCapabilities
import app.device.connection.ConnectionState
import app.device.usecase.GetActiveDevice
import app.device.usecase.GetAlarmDevices
import app.device.usecase.ReconnectAlarmDeviceUseCase
import app.alarm.usecase.AlarmDeviceFetcher
import app.alarm.usecase.AlarmDeviceFlow
import app.alarm.usecase.ConnectToDeviceUseCase
import app.alarm.usecase.UnbindDeviceClientUseCase
import app.device.param.DeviceClientParam
import app.usecase.base.Result
import app.auth.pinlock.check.PinLockSignOutView
import app.di.AppModules2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.get
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter
import timber.log.Timber

open class BaseAlarmDevicePinLockedPresenter<View : PinLockSignOutView> : BaseAuthPinLockedPresenter<View>() {
    var alarmDevice: DeviceApi? = null
    var deviceClient: UnbindDeviceClientUseCase? = null
    internal var deviceInfo: Device? = null

    private val connectedStateUseCase by inject<AlarmDeviceFetcher>()
    private val alarmDeviceUseCase by inject<GetAlarmDevices>()
    private val createUseCase by inject<ConnectToDeviceUseCase>()
    internal val stateUseCase by inject<AlarmDeviceFlow>()
    private val commandUseCase by inject<ReconnectAlarmDeviceUseCase>()

    /**
     * This job is a child of presenterScope's job, so it ends with the scope; cancelChildren stops
     * only the state collection and leaves the job reusable for the next attach.
     */
    private val presenterJob = Job(presenterScope.coroutineContext[Job])

    private val connectionType by inject<GetActiveDevice>()
    var connectionMode: ConnectionType = ConnectionType.NETWORK

    var deviceCapabilities: DeviceCapabilities = get()

    override fun attachView(view: View) {
        safeLaunch(Dispatchers.IO) {
            // On a non-success result, connectionMode keeps its current value (NETWORK at first)
            // and deviceCapabilities keeps the instance injected at construction.
            when (val result = connectionType.execute()) {
                is Result.Success -> {
                    connectionMode = result.value.connectionType
                    deviceCapabilities = result.value
                }
                else -> {
                }
            }
            initializeConnectionType(connectionMode)

            val devices = alarmDeviceUseCase.execute()
            // A null deviceInfo makes the UNAVAILABLE state return without requesting a
            // connection.
            deviceInfo = if (devices is Result.Success) devices.value else null

            // Restart the state observation as a child of this presenter's job
            presenterJob.cancelChildren()
            // Running under presenterJob lets detach, destroy or the next attach cancel this
            // collection, which otherwise suspends here until the flow ends.
            withContext(presenterJob) {
                stateUseCase.execute(this@BaseAlarmDevicePinLockedPresenter).collect { state ->
                    handleDeviceState(state)
                }
            }
        }
        // The view is attached without waiting for the IO block, so callbacks can arrive after
        // this returns.
        super.attachView(view)
    }

    suspend fun initializeConnectionType(type: ConnectionType) {
        // The mutex makes reading the bound ConnectionType and swapping modules one step, so
        // concurrent attaches cannot unload and load over each other.
        AppModules2.mutex.withLock {
            val previousType = get<ConnectionType>()

            // For an unchanged type, the modules stay loaded and deviceClient is simply resolved
            // again from them.
            if (type == previousType) {
                deviceClient = get()
                return
            }

            // Swap the DI modules of the previous connection type for those of the new one
            unloadKoinModules((AppModules2.Companion).forConnectionType(previousType))
            loadKoinModules((AppModules2.Companion).forConnectionType(type))
            // Resolved after loading, so the instance comes from the new type's modules.
            deviceClient = get()
        }
    }

    override fun detachView(view: View) {
        super.detachView(view)
        presenterJob.cancelChildren()
        // This blocks the calling thread until deviceClient finishes.
        runBlocking {
            updateConnection()
        }
    }

    suspend fun updateConnection() {
        // This does nothing while deviceClient is still null, for example when detach comes before
        // initializeConnectionType has finished.
        deviceClient?.execute(this)
    }

    override fun onDestroy() {
        presenterJob.cancelChildren()
        runBlocking {
            updateConnection()
        }
        super.onDestroy()
    }

    internal suspend fun handleDeviceState(state: ConnectionState) {
        when (state) {
            ConnectionState.UNAVAILABLE -> {
                Timber.d("Alarm device unavailable")
                val device = deviceInfo ?: return
                createUseCase.execute(DeviceClientParam(device, this))
            }
            ConnectionState.DISCONNECTED -> {
                Timber.d("Alarm device disconnected")
                withContext(Dispatchers.Main) {
                    onAlarmDeviceDisconnected()
                }
            }
            ConnectionState.CONNECTED -> {
                Timber.d("Alarm device connected")
                val result = connectedStateUseCase.execute(this)
                // On a failed fetch, alarmDevice keeps its last value and no callback fires.
                val device = if (result is Result.Success) result.value else null
                if (device != null) {
                    alarmDevice = device
                    withContext(Dispatchers.Main) {
                        onAlarmDeviceConnected(device)
                    }
                }
            }
            ConnectionState.FAILED -> {
                Timber.d("Alarm device failed")
                withContext(Dispatchers.Main) {
                    onAlarmDeviceFailed()
                }
            }
            else -> {
            }
        }
    }

    /** Called on Dispatchers.Main when the device connects, disconnects or fails. */
    open fun onAlarmDeviceConnected(alarmDevice: DeviceApi) = Unit
    open fun onAlarmDeviceDisconnected() = Unit
    open fun onAlarmDeviceFailed() = Unit
}
