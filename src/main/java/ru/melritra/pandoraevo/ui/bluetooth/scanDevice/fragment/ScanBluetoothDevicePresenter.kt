/*
 * Presenter for a Bluetooth device scan screen. On each attach it clears the view's list and
 * launches a Bluetooth-state check. GPS updates then either prompt for permission, prompt to
 * enable location, or start the scan. Scan results are merged into a map keyed by MAC address, and
 * the view list is rebuilt only when a device is new or its bond flags or state change. Detach
 * cancels the GPS and scan jobs under rootJob and clears the map and last GPS state, so the next
 * attach starts fresh.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment

import app.permission.state.LocationPermission
import app.bluetooth.scan2.DeviceScanResult
import app.usecase.base.Result
import app.bluetooth.usecase.ConnectBluetoothDevice
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import app.bluetooth.usecase.DisconnectBluetoothDevice
import app.bluetooth.usecase.GetBluetoothState
import app.bluetooth.usecase.GetBondedDevices
import c.a.e.a.gps.GpsUpdates
import app.bluetooth.scan.AlarmDeviceFilterCollector
import app.bluetooth.scan.BleScanDeviceItem
import app.bluetooth.scan.CheckBluetoothStateLambda
import app.bluetooth.scan.CheckDeviceView
import app.bluetooth.scan.DeviceList
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import moxy.MvpView
import moxy.presenterScope
import org.koin.core.get
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter
import timber.log.Timber

class ScanBluetoothDevicePresenter : BaseAuthPresenter<CheckDeviceView<DeviceList>>() {
    val bluetoothRepository by lazy(LazyThreadSafetyMode.NONE) {
        get<GetBondedDevices>()
    }

    private val gpsStateSource by lazy(LazyThreadSafetyMode.NONE) { get<GpsUpdates>() }
    private val scanDeviceSource by lazy(LazyThreadSafetyMode.NONE) { get<GetBluetoothState>() }

    private val connectUseCase by lazy(LazyThreadSafetyMode.NONE) { get<ConnectBluetoothDevice>() }
    private val deviceCheckUseCase by lazy(LazyThreadSafetyMode.NONE) { get<DisconnectBluetoothDevice>() }
    private val initUseCase by lazy(LazyThreadSafetyMode.NONE) { get<DestroyDeviceConnectionServiceUseCase>() }

    /**
     * Latest scan result per MAC address; the view list is built from its values, so list order
     * follows hash iteration, not discovery order.
     */
    val devices: HashMap<String, DeviceScanResult> = hashMapOf()

    // Parent of the gps and scan jobs; only its children are cancelled on detach
    val rootJob = SupervisorJob(presenterScope.coroutineContext[Job])
    private var scanScope = SupervisorJob(rootJob)
    var scanJob: Job? = null
    private var gpsJob: Job? = null
    private var viewJob: Job? = null

    /**
     * Null means no GPS state seen yet; reset on detach so the first state after reattach is acted
     * on again.
     */
    var lastGpsState: LocationPermission? = null

    override fun attachView(view: CheckDeviceView<DeviceList>) {
        super.attachView(view)
        viewState.setData(DeviceList(emptyList()))

        // Cancel any earlier check so repeated attaches never run two checks at once.
        viewJob?.cancel()
        viewJob = safeLaunch { CheckBluetoothStateLambda(this@ScanBluetoothDevicePresenter)() }
    }

    override fun detachView(view: CheckDeviceView<DeviceList>?) {
        // cancelChildren stops the GPS and scan collectors but leaves rootJob active, so later
        // launches under it still work.
        rootJob.cancelChildren()
        scanScope = SupervisorJob(rootJob)
        devices.clear()
        lastGpsState = null
        super.detachView(view)
    }

    fun startObserveGps() {
        gpsJob?.cancel()
        gpsJob = safeLaunch(rootJob) {
            // Only changes are acted on: ENABLED, ENABLED starts one scan, while ENABLED,
            // DISABLED, ENABLED starts it again.
            gpsStateSource.execute().collect { state ->
                if (lastGpsState == null || lastGpsState != state) {
                    lastGpsState = state
                    when (state) {
                        LocationPermission.NOT_PERMITTED -> viewState.showGpsPermission()
                        LocationPermission.DISABLED -> viewState.showGpsEnable()
                        LocationPermission.ENABLED -> startScanDevice()
                    }
                }
            }
        }
    }

    fun startScanDevice() {
        // Cancelling first means a repeated ENABLED restarts the scan rather than adding a second
        // collector.
        scanJob?.cancel()
        scanJob = safeLaunch(rootJob) {
            // The inner collector is handed to AlarmDeviceFilterCollector rather than collecting
            // the flow directly.
            scanDeviceSource.execute()
                .collect(AlarmDeviceFilterCollector(object : FlowCollector<DeviceScanResult> {
                    override suspend fun emit(value: DeviceScanResult) {
                        val prev = devices[value.macAddress]
                        // The newest result is always stored, but if only, say, its name changed,
                        // the view keeps the old text until a bond flag or state also changes.
                        devices[value.macAddress] = value
                        if (prev == null
                            || prev.hasPhoneBond != value.hasPhoneBond
                            || prev.hasDeviceBond != value.hasDeviceBond
                            || prev.state != value.state
                        ) {

                            Timber.d("Scan $value")
                            // Indices come from map iteration, so a device's index can shift when
                            // another device is added.
                            val ls = devices.values.mapIndexed { index, it ->
                                BleScanDeviceItem(index, it.name, it.deviceType, it.macAddress)
                            }
                            viewState.setData(DeviceList(ls))
                        }
                    }
                }))
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, not on every reattach.
        safeLaunch { initUseCase.execute() }
    }

    suspend fun connectDevice(device: DeviceScanResult) {
        viewState.showBondingMessage()

        // A non-Success result or a null value both count as not bonded.
        val bolnd = (connectUseCase.execute(device.macAddress) as? Result.Success)?.value
        if (bolnd == true) {
            viewState.showBondedMessage()
            viewState.showCheckSystemFragment(
                BleScanDeviceItem(
                    0,
                    device.name,
                    device.deviceType,
                    device.macAddress
                )
            )

        } else {
            viewState.showNotBondedMessage()
        }
    }


    suspend fun isDeviceSupported(device: DeviceScanResult): Boolean {
        // Any non-Success result or null value is reported as unsupported.
        return (deviceCheckUseCase.execute(device.macAddress) as? Result.Success)?.value ?: false
    }
}
