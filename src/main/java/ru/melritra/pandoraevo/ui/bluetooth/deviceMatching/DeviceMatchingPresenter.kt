/*
 * Presenter for pairing with a scanned Bluetooth device. When a view attaches with a non-blank
 * address, it shows a connecting dialog and runs AttachViewCoroutine; a blank address only shows
 * an error. On first attach it starts an async profile fetch, which findDeviceById later awaits.
 * handleConnectionState restarts the connected-device coroutine on CONNECTED, or requests a
 * connection built from the scanned item on UNAVAILABLE. onDestroy cancels both jobs and then
 * blocks on the unbind call.
 */
package ru.melritra.pandoraevo.ui.bluetooth.deviceMatching

import app.account.interactor.GetCachedAccountUseCase
import app.alarm.usecase.AlarmDeviceFetcher
import app.alarm.usecase.AlarmDeviceFlow
import app.alarm.usecase.ConnectToDeviceUseCase
import app.alarm.usecase.DisconnectCurrentAlarmDeviceUseCase
import app.alarm.usecase.UnbindDeviceClientUseCase
import app.bluetooth.devicematching.AttachViewCoroutine
import app.bluetooth.devicematching.MainView
import app.bluetooth.devicematching.OnDeviceConnectedCoroutine
import app.bluetooth.scan.BleScanDeviceItem
import app.bluetooth.usecase.SaveBluetoothInfo
import app.device.config.RemoteDeviceProfile
import app.device.connection.ConnectionState
import app.device.model.AlarmType
import app.device.model.Device
import app.device.model.DeviceApi
import app.device.param.DeviceClientParam
import app.device.usecase.GetDeviceProfileCount
import app.device.usecase.SaveCurrentDeviceConnectionTypeUseCase
import app.device.usecase.UpdateDeviceProfile
import app.device.usecase.UpdateDeviceSettings
import app.usecase.base.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import moxy.presenterScope
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter
import timber.log.Timber

class DeviceMatchingPresenter(
    val selectedDevice: BleScanDeviceItem
) : BaseAuthPresenter<MainView>() {
    val connectionStatus by inject<GetDeviceProfileCount>()
    val alarmDeviceState by inject<AlarmDeviceFetcher>()
    val bondingState by inject<ConnectToDeviceUseCase>()
    val deviceEvents by inject<DisconnectCurrentAlarmDeviceUseCase>()
    val deviceCommands by inject<AlarmDeviceFlow>()
    val authFlow by inject<UpdateDeviceSettings>()
    val connectionUseCase by inject<SaveBluetoothInfo>()
    val deviceData by inject<SaveCurrentDeviceConnectionTypeUseCase>()
    val deviceMessages by inject<GetCachedAccountUseCase>()
    val deviceRepository by inject<UpdateDeviceProfile>()
    /**
     * Supervisor child of the presenter scope's job: it is cancelled along with that scope, and
     * one failing child does not cancel its siblings.
     */
    val scopeJob = SupervisorJob(presenterScope.coroutineContext[Job])
    var viewJob = SupervisorJob(presenterScope.coroutineContext[Job])
    var sessionJob: Job? = null
    var prepareForMainJob: Job? = null
    /**
     * While true, CONNECTED and UNAVAILABLE states are ignored.
     */
    var isConnecting = false

    var alarmDevice: DeviceApi? = null
    /**
     * Null until onFirstViewAttach runs.
     */
    var observeJob: Deferred<Result<List<RemoteDeviceProfile>>>? = null
    /**
     * Executed in onDestroy only when non-null.
     */
    var unbindDeviceClient: UnbindDeviceClientUseCase? = null

    override fun attachView(view: MainView) {
        super.attachView(view)
        when {
            // A whitespace-only or empty address fails here, and no connection is attempted.
            selectedDevice.address.isBlank() -> viewState.showError(Throwable("device error"))

            else -> {
                viewState.showConnectingDialog()
                // The coroutine receives the presenter itself, so it works through this
                // presenter's fields.
                safeLaunch { AttachViewCoroutine(this@DeviceMatchingPresenter).run() }
            }
        }
    }

    override fun onDestroy() {
        // Jobs are cancelled first so no coroutine keeps running while the client is unbound.
        scopeJob.cancel()
        viewJob.cancel()
        // Blocks the calling thread until unbinding finishes, before super.onDestroy runs.
        runBlocking {
            Timber.d("Device Matching onDestroy")
            unbindDeviceClient?.execute(this@DeviceMatchingPresenter)
        }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        safeLaunch {
            // The Deferred is stored so findDeviceById can await the same single fetch.
            observeJob = async { connectionStatus.execute() }
        }
    }

    suspend fun findDeviceById(deviceId: Long): RemoteDeviceProfile? {
        // Returns null if onFirstViewAttach has not run yet; otherwise suspends until the fetch
        // completes.
        val profileResult = observeJob?.await()
        // Any non-Success result yields null.
        val profileList = (profileResult as? Result.Success)?.value
        // For profiles with ids 3, 7, 7 and deviceId 7, the first profile with id 7 is returned;
        // with no match, the result is null.
        return profileList?.firstOrNull { it.device.id == deviceId }
    }

    suspend fun handleConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.DISCONNECTED -> {
                Timber.d("Alarm device disconnected")
            }

            ConnectionState.CONNECTED -> {
                Timber.d("Alarm device connected")
                if (isConnecting) {
                    return
                }
                // Получем девайс
                val deviceResult = alarmDeviceState.execute(this)
                // On failure alarmDevice becomes null, so no coroutine is launched below.
                alarmDevice = (deviceResult as? Result.Success)?.value
                // Запускаем Джобу только когда подключенный
                alarmDevice?.let {
                    // Unlike cancel(), this leaves scopeJob active, so the launch below can still
                    // use it.
                    scopeJob.cancelChildren() // отмена сопрограммы с соединением
                    safeLaunch(scopeJob) { OnDeviceConnectedCoroutine(it, this@DeviceMatchingPresenter).run() }
                }
            }

            ConnectionState.UNAVAILABLE -> {
                Timber.d("Alarm device unavailable")
                if (isConnecting) {
                    return
                }
                // The Device uses id 0 and the scanned name as both name and model.
                bondingState.execute(
                    DeviceClientParam(
                        Device(
                            id = 0L,
                            name = selectedDevice.deviceName,
                            type = AlarmType.ALARM,
                            model = selectedDevice.deviceName,
                            bluetoothAddress = selectedDevice.address
                        ), this
                    )
                )
            }

            ConnectionState.FAILED -> {
                Timber.d("Alarm device failed")
            }

            else -> {}
        }
    }
}
