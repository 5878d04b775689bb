package ru.melritra.pandoraevo.ui.deviceSettings

import app.auth.pinlock.check.PinLockSignOutView
import app.usecase.base.Result
import car.signal.state.RainSensorState
import kotlinx.coroutines.runBlocking
import ru.melritra.pandoraevo.ui.base.alarmdevice.BaseAlarmDevicePinLockedPresenter
import timber.log.Timber

class DeviceSettingsActivityPresenter : BaseAlarmDevicePinLockedPresenter<PinLockSignOutView>() {
    override fun attachView(view: PinLockSignOutView) {
        Timber.d("Resume Updates Settings")

        super.attachView(view)
    }

    override fun detachView(view: PinLockSignOutView) {
        Timber.d("Stop Updates Settings")
        // The chain stops without waiting when there is no device, the state is a Failure, or any
        // field along it is null.
        alarmDevice
            ?.observeDeviceState()
            ?.let { result -> if (result is Result.Success) result.value else null }
            ?.value
            ?.signalState
            ?.programMode
            ?.let { curMode ->
                // Waits for the device's last response before the view is detached
                if (curMode == RainSensorState.ENABLE)
                    // runBlocking holds the calling thread until readLastResponse returns, so
                    // detaching is delayed by that call.
                    runBlocking {
                        alarmDevice?.readLastResponse()
                    }
            }

        // Called only after the wait above, so the view is still attached while the last response
        // is read.
        super.detachView(view)
    }
}
