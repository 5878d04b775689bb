package ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile

import app.account.Account
import app.device.model.Device
import app.device.config.RemoteDeviceProfile
import app.account.interactor.GetAccountUseCase
import app.usecase.base.Result
import app.cache.handler.CacheKeyRemoveHandler
import app.device.usecase.DeleteDeviceProfile
import app.device.usecase.FetchDeviceProfile
import app.device.usecase.GetAlarmDevices
import app.device.usecase.GetCachedDeviceList
import app.device.usecase.ResetDeviceProfile
import app.device.usecase.SyncDeviceProfile
import app.device.param.DeviceKeyParam
import app.device.profile.DeviceInfo
import app.device.profile.DeviceListView
import kotlinx.coroutines.Job
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class EditDeviceProfilePresenter : BaseAuthPresenter<DeviceListView<DeviceInfo>>() {
  private var updateJob: Job? = null
  private var loadJob: Job? = null
  private var saveJob: Job? = null
  private var initJob: Job? = null

  private val profileInteractor: GetAlarmDevices by inject()
  private val deviceLoader: FetchDeviceProfile by inject()
  private val profileRepository: GetCachedDeviceList by inject()
  private val profileUseCase: SyncDeviceProfile by inject()
  private val deviceInfoUseCase: DeleteDeviceProfile by inject()

  private val settingsRepository: ResetDeviceProfile by inject()
  private val sessionStore: GetAccountUseCase by inject()
  private val deviceIdStore: CacheKeyRemoveHandler by inject()

  private var deviceInfo: RemoteDeviceProfile? = null
  private var settings: Account? = null
  private var profile: Device? = null
  private var deviceId: Long = 0L



  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // The account loads in its own coroutine and is not awaited, so loadData may finish before
    // settings is set.
    safeLaunch {
      settings = sessionStore
        .execute()
        .let { if (it is Result.Success) it.data else null }
    }
    loadData(true)
  }


  fun loadData(showFullscreenProgress: Boolean) {
    // Without fullscreen progress no loading state is shown, but the fetch still runs.
    if (showFullscreenProgress) viewState.setLoading(R.string.text_default_lce_loading_hint, false)

    // Cancelling the previous load stops an older, slower request from overwriting the view after
    // a newer one.
    loadJob?.cancel()
    loadJob = safeLaunch {
      // A failed or empty lookup leaves deviceId at 0, which is still used as the fetch key.
      deviceId = deviceIdStore
        .execute("DEVICE_ID_EXTRA")
        .let { if (it is Result.Success) it.data else null } ?: 0L

      profile = profileInteractor
        .execute()
        .let { if (it is Result.Success) it.data else null }

      when (val result = deviceLoader.execute(DeviceKeyParam(deviceId))) {
        is Result.Success -> {
          // On error, deviceInfo keeps the value from the last successful load.
          deviceInfo = result.data
          // number of the currently selected SIM, empty when it is not in the list
          val currentPhoneNumberFromGsmStateMessage = result.data.deviceGsmInfo.run {
            // With two SIMs and currentSim 2, this gives an empty number instead of an index
            // error.
            if (sims.size > currentSim) sims[currentSim].number else ""
          }
          viewState.showUpdated(
            DeviceInfo(
              true,
              result.data.device.name,
              result.data.photoUrl,
              currentPhoneNumberFromGsmStateMessage
            )
          )
        }
        is Result.Error -> viewState.showError(result.error)
      }
    }
  }

}
