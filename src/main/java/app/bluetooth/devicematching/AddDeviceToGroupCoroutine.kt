package app.bluetooth.devicematching

import app.usecase.base.Result
import app.device.param.DeviceInfoImageParam
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class AddDeviceToGroupCoroutine(private val presenter: DeviceMatchingPresenter) {
    suspend fun run() {
        val device = presenter.alarmDevice
        val accountResult = presenter.deviceMessages.value.execute()
        val account = if (accountResult is Result.Success) accountResult.value else null
        f0.a.a.d.a("Device Matching account $account")
        // Returns without any message when the device or the account is missing or failed to load.
        if (device == null || account == null) return

        val p = DeviceInfoImageParam(
            device.connectionInfo(),
            account.accountId,
            "android.resource://ru.melritra.pandoraevo/drawable/ic_bluetooth"
        )
        val r = presenter.deviceRepository.value.execute(p)
        val profile = if (r is Result.Success) r.value else null
        if (profile == null) return

        f0.a.a.d.a("Device Matching profile $profile")
        // Authorisation runs before the success screen is shown.
        presenter.authFlow.value.execute(profile)
        presenter.viewState.showDeviceAddedSuccessfully(profile.device.name, profile.device.model)
    }
}
