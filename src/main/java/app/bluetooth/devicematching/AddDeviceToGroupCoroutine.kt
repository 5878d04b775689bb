/*
 * Registers the presenter's alarm device under the current account, then runs the auth flow and
 * shows the added device. Any step that yields no value ends the run quietly, with no error shown.
 */
package app.bluetooth.devicematching

import app.account.Account
import app.usecase.base.Result
import app.device.param.DeviceInfoImageParam
import timber.log.Timber
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter

class AddDeviceToGroupCoroutine(private val presenter: DeviceMatchingPresenter) {
    suspend fun run() {
        val device = presenter.alarmDevice
        val accountResult = presenter.deviceMessages.execute()
        // A Failure result, or a value that is not an Account, leaves account null.
        val account = if (accountResult is Result.Success) accountResult.value as? Account else null
        Timber.d("Device Matching account $account")
        if (device == null || account == null) return

        val p = DeviceInfoImageParam(
            device.connectionInfo(),
            account.accountId,
            "android.resource://ru.melritra.pandoraevo/drawable/ic_bluetooth"
        )
        val r = presenter.deviceRepository.execute(p)
        val profile = if (r is Result.Success) r.value else null
        // Only a Success with a non-null profile reaches the auth flow.
        if (profile == null) return

        Timber.d("Device Matching profile $profile")
        presenter.authFlow.execute(profile)
        presenter.viewState.showDeviceAddedSuccessfully(profile.device.name, profile.device.model)
    }
}
