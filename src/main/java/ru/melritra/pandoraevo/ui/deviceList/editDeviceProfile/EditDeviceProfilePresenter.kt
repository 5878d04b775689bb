/*
 * Loads one device's profile for an edit screen and pushes it to a Moxy view. On first attach, it
 * fetches the account into settings in one coroutine and then starts loadData with a fullscreen
 * progress indicator. loadData reads the device id from a cached key, loads the alarm device into
 * profile, and then fetches the remote profile for that id. On success it stores the result in
 * deviceInfo and shows the device's name, photo and current SIM number. On error it passes the
 * error to the view.
 */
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
  @JvmField var updateJob: Job? = null
  private var loadJob: Job? = null
  @JvmField var saveJob: Job? = null
  @JvmField var initJob: Job? = null

  private val profileInteractor: GetAlarmDevices by inject()
  private val deviceLoader: FetchDeviceProfile by inject()
  internal val profileRepository: GetCachedDeviceList by inject()
  internal val profileUseCase: SyncDeviceProfile by inject()
  internal val deviceInfoUseCase: DeleteDeviceProfile by inject()

  internal val settingsRepository: ResetDeviceProfile by inject()
  private val sessionStore: GetAccountUseCase by inject()
  private val deviceIdStore: CacheKeyRemoveHandler by inject()

  @JvmField var deviceInfo: RemoteDeviceProfile? = null
  @JvmField var settings: Account? = null
  internal var profile: Device? = null
  /**
   * Each loadData run sets this before the remote fetch reads it.
   */
  private var deviceId: Long = 0L



  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    safeLaunch {
      settings = sessionStore
        .execute()
        .let { if (it is Result.Success) it.value as Account? else null }
    }
    loadData(true)
  }


  fun loadData(showFullscreenProgress: Boolean) {
    if (showFullscreenProgress) viewState.setLoading(R.string.text_default_lce_loading_hint, false)

    // Cancelling the previous load stops an earlier, slower request from overwriting state after a
    // reload.
    loadJob?.cancel()
    loadJob = safeLaunch {
      // Reads the id stored under the DEVICE_ID_EXTRA key; an error result or a null value becomes
      // 0L, so the fetch then runs for id 0.
      deviceId = deviceIdStore
        .execute("DEVICE_ID_EXTRA")
        .let { if (it is Result.Success) it.value as Long? else null } ?: 0L

      profile = profileInteractor
        .execute()
        .let { if (it is Result.Success) it.value else null }

      when (val result = deviceLoader.execute(DeviceKeyParam(deviceId))) {
        is Result.Success -> {
          deviceInfo = result.value
          // number of the currently selected SIM, empty when it is not in the list
          val currentPhoneNumberFromGsmStateMessage = result.value.deviceGsmInfo.run {
            // With two SIMs and currentSim 2, the index is past the end, so the size check yields
            // an empty number instead of reading the list.
            if (sims.size > currentSim) sims[currentSim].simNumber else ""
          }
          viewState.showData(
            DeviceInfo(
              true,
              result.value.device.name,
              result.value.photoUrl,
              currentPhoneNumberFromGsmStateMessage
            )
          )
        }
        is Result.Error -> viewState.showError(result.error)
      }
    }
  }

}
