/*
 * Presents the account's device groups as a list and shows a first-start prompt that depends on
 * the account type. On first attach it starts a list load, shows the add button, then reads the
 * account status: a demo account hides the add button and asks for the demo prompt, any other
 * account asks for the regular prompt. loadData replaces the devices list, maps it to view items
 * away from the launching context, and passes them to the view. Prompt state arrives later in
 * onModelLoaded, which matches the key and shows that prompt only when it must be shown.
 */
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
import kotlinx.coroutines.Dispatchers

@InjectViewState
class DeviceListPresenter : BaseAuthPresenter<DeviceView<DeviceItemList>>() {

    private val deviceMapper = ButtonTreeMapper()

    // use cases
    internal val lazyDeviceListRepo = inject<UpdateDeviceSettings>()
    /**
     * inject returns a Lazy, so each use case is resolved from Koin on its first .value access
     * rather than when the presenter is built.
     */
    private val lazyDeviceSource = inject<GetAlarmDevices>()
    private val lazyDeviceDetailsRepo = inject<GetDeviceProfiles>()
    internal val lazyDeviceCache = inject<CacheLongParamHandler>()
    private val lazySettings = inject<DeleteDeviceProfile>()
    internal val lazyPreferences = inject<DestroyDeviceConnectionServiceUseCase>()
    internal val lazyProfileStore = inject<GetAssetBundleUseCase>()
    private val lazyAuthRepo = inject<GetAccountStatusUseCase>()

    // data
    private var loadJob: Job? = null
    @JvmField var refreshJob: Job? = null
    @JvmField var pendingJob: Job? = null
    internal var devices: MutableList<DeviceGroup> = ArrayList()
    @JvmField var accountInfo: Account? = null
    private var selectedDevice: Device? = null

    /**
     * onModelLoaded matches model.key against these strings, so changing the text makes it a
     * different prompt key.
     */
    @JvmField val promptFirstStartKey = "PROMPT_DEVICE_LIST_FIRST_START11"
    @JvmField val promptDemoFirstStartKey = "PROMPT_DEVICE_LIST_DEMO_FIRST_START11"

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch {
            // loadData launches its own job and returns at once, so the account request runs
            // without waiting for the list to load.
            loadData(true)
            viewState.showAddButton()

            val result = lazyAuthRepo.value.execute()
            // If the status call fails, accountInfo stays null, no prompt is requested and the add
            // button stays visible.
            accountInfo = if (result is Result.Success) result.value as Account? else null
            accountInfo?.let {
                if (it.demo) {
                    requestPromptModel(promptDemoFirstStartKey)
                    viewState.hideAddButton()
                } else
                    requestPromptModel(promptFirstStartKey)
            }
        }
    }

    fun loadData(showProgress: Boolean) {
        if (showProgress)
            viewState.showLoading(R.string.text_default_lce_loading_hint, false)

        // Cancelling the previous load stops an older request from writing its result after a
        // newer one.
        loadJob?.cancel()
        loadJob = safeLaunch {
            // An error here only leaves selectedDevice null and does not stop the group load
            // below.
            selectedDevice = when (val result = lazyDeviceSource.value.execute()) {
                is Result.Success -> result.value
                is Result.Error -> null
            }
            when (val result = lazyDeviceDetailsRepo.value.execute()) {
                is Result.Success -> {
                    // The list is cleared and refilled in place, so it keeps the same object.
                    devices.clear()
                    devices.addAll(result.value)
                    // The mapping runs on the default dispatcher, and setData runs back in
                    // the launching context.
                    val data = withContext(Dispatchers.Default) {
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
            // A key that matches neither field, or a state other than NEED_SHOW, shows nothing.
            promptFirstStartKey -> if (model.state == ShowState.NEED_SHOW) viewState.showFirstStartPrompt()
            promptDemoFirstStartKey -> if (model.state == ShowState.NEED_SHOW) viewState.showDemoFirstStartPrompt()
        }
    }
}
