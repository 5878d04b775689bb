package ru.melritra.pandoraevo.ui.deviceSettings

import app.auth.pinlock.check.PinLockSignOutView
import app.usecase.base.Result
import car.signal.state.RainSensorState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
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
                // Requests the device's last response when the view is detached
                if (curMode == RainSensorState.ENABLE)
                    // launch runs readLastResponse off the calling thread, so detaching is not
                    // delayed by that call.
                    GlobalScope.launch {
                        alarmDevice?.readLastResponse()
                    }
            }

        // Called right after the read above is started, so the view may be detached before the
        // last response is read.
        super.detachView(view)
    }
}
