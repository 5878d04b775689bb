package ru.melritra.pandoraevo.ui.deviceList.deviceList

import app.account.Account
import app.account.interactor.GetAccountStatusUseCase
import app.asset.usecase.GetAssetBundleUseCase
import app.bluetooth.usecase.DestroyDeviceConnectionServiceUseCase
import app.cache.handler.CacheLongParamHandler
import app.device.group.DeviceGroup
import app.device.list.ui.DeviceItemList
import app.device.list.ui.DeviceView
import app.device.model.Device
import app.device.usecase.DeleteDeviceProfile
import app.device.usecase.GetAlarmDevices
import app.device.usecase.GetDeviceProfiles
import app.device.usecase.UpdateDeviceSettings
import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.ui.formatting.ButtonTreeMapper
import app.usecase.base.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import org.koin.core.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter
import y.a.o0

@InjectViewState
class DeviceListPresenter : BaseAuthPresenter<DeviceView<DeviceItemList>>() {

    private val deviceMapper = ButtonTreeMapper()

    // use cases
    private val lazyDeviceListRepo = inject<UpdateDeviceSettings>()
    private val lazyDeviceSource = inject<GetAlarmDevices>()
    private val lazyDeviceDetailsRepo = inject<GetDeviceProfiles>()
    private val lazyDeviceCache = inject<CacheLongParamHandler>()
    private val lazySettings = inject<DeleteDeviceProfile>()
    private val lazyPreferences = inject<DestroyDeviceConnectionServiceUseCase>()
    private val lazyProfileStore = inject<GetAssetBundleUseCase>()
    private val lazyAuthRepo = inject<GetAccountStatusUseCase>()

    // data
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var pendingJob: Job? = null
    private var devices: MutableList<DeviceGroup> = ArrayList()
    private var accountInfo: Account? = null
    private var selectedDevice: Device? = null

    /**
     * These keys must match the ones onModelLoaded switches on.
     */
    private val promptFirstStartKey = "PROMPT_DEVICE_LIST_FIRST_START11"
    private val promptDemoFirstStartKey = "PROMPT_DEVICE_LIST_DEMO_FIRST_START11"

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            // loadData starts its own job and returns at once, so the account status is fetched
            // without waiting for the list.
            loadData(true)
            viewState.showAddButton()

            val result = lazyAuthRepo.value.execute()
            // On failure accountInfo stays null, no prompt is requested and the add button stays
            // visible.
            accountInfo = if (result is Result.Success) result.data else null
            accountInfo?.let {
                if (it.demo) {
                    requestPromptModel(promptDemoFirstStartKey)
                    viewState.hideAddButton()
                } else
                    requestPromptModel(promptFirstStartKey)
            }
        }
    }

    private fun loadData(showProgress: Boolean) {
        if (showProgress)
            viewState.showLoading(R.string.text_default_lce_loading_hint, false)

        // Cancelling the previous load keeps an older, slower request from overwriting newer
        // results in devices and the view.
        loadJob?.cancel()
        loadJob = safeLaunch {
            // A failed request clears selectedDevice rather than keeping the old one.
            selectedDevice = when (val result = lazyDeviceSource.value.execute()) {
                is Result.Success -> result.data
                is Result.Error -> null
            }
            when (val result = lazyDeviceDetailsRepo.value.execute()) {
                is Result.Success -> {
                    // The whole list is replaced on success. On error, devices keeps its previous
                    // content.
                    devices.clear()
                    devices.addAll(result.data)
                    // The mapping runs in the context given by o0.b_3, and setData runs back in
                    // the launching context.
                    val data = withContext(o0.b_3) {
                        DeviceItemList(deviceMapper.mapList(devices))
                    }
                    viewState.setData(data)
                }
                is Result.Error -> viewState.showError(result.error)
            }
        }
    }

    override fun onModelLoaded(model: KeyState) {
        when (model.key) {
            // Any state other than NEED_SHOW, and any unknown key, shows nothing.
            promptFirstStartKey -> if (model.state == ShowState.NEED_SHOW) viewState.showFirstStartPrompt()
            promptDemoFirstStartKey -> if (model.state == ShowState.NEED_SHOW) viewState.showDemoFirstStartPrompt()
        }
    }
}
