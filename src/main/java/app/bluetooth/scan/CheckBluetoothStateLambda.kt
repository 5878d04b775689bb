/*
 * Collects Bluetooth on/off states from the presenter's bluetoothRepository and drives the scan
 * screen from them. On ENABLED, all child work under rootJob is cancelled, a new scanJob is
 * parented to rootJob, and GPS observation starts; on DISABLED, the work is stopped and the device
 * list is emptied.
 */
package app.bluetooth.scan

import app.bluetooth.scan2.ToggleState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter

class CheckBluetoothStateLambda(val presenter: ScanBluetoothDevicePresenter) {
    suspend operator fun invoke() {
        presenter.bluetoothRepository.execute()
                .collect(BluetoothStateCollector(presenter))
    }

    private class BluetoothStateCollector(val presenter: ScanBluetoothDevicePresenter) : FlowCollector<ToggleState> {
        override suspend fun emit(value: ToggleState) {
            when (value) {
                ToggleState.ENABLED -> {
                    // Restart scanning under a fresh child job
                    presenter.rootJob.cancelChildren()
                    // Because scanJob is a child of rootJob, the next cancelChildren on rootJob
                    // also cancels it.
                    presenter.scanJob = Job(presenter.rootJob)
                    presenter.startObserveGps()
                }

                ToggleState.DISABLED -> {
                    presenter.lastGpsState = null
                    presenter.rootJob.cancelChildren()
                    // Clears the stored devices before showing an empty list, so the presenter's
                    // collection and the screen agree.
                    presenter.devices.clear()
                    presenter.viewState.run {
                        setData(DeviceList(listOf()))
                        showBluetoothEnable()
                    }
                }
            }
        }
    }
}
