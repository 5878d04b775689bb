/*
 * Drives the new-device registration view. On first attach it starts loading the account in the
 * background and then tells the view to show the form and start its animation.
 */
package ru.melritra.pandoraevo.ui.deviceList.registerNewDevice

import app.account.Account
import app.account.interactor.GetAccountUseCase
import app.bluetooth.usecase.RemoveCachedDevice
import app.device.usecase.SaveDeviceProfile
import app.devicelist.register.RegisterNewDeviceView
import app.usecase.base.Result
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class RegisterNewDeviceProfilePresenter : BaseAuthPresenter<RegisterNewDeviceView>() {
    internal val settingsRepository by inject<SaveDeviceProfile>()
    private val profileSource by inject<GetAccountUseCase>()
    internal val deviceRepository by inject<RemoveCachedDevice>()
    @JvmField var profile: Account? = null
    @JvmField var job: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            // On Success the value is cast to Account?. On Failure profile is reset to null, so
            // null means the account is either not loaded yet or failed to load.
            when (val result = profileSource.execute()) {
                is Result.Success -> profile = result.value as Account?
                is Result.Failure -> profile = null
            }
        }

        // These calls do not wait for the launched load, so the form may appear before profile is
        // set.
        viewState.showRegisterNewDeviceForm()
        viewState.startAnimation()
    }

}
