package ru.melritra.pandoraevo.ui.deviceView.vehicleSelector

import app.scene.BundleInfo
import app.device.model.Device
import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.asset.usecase.GetAssetBundleUseCase
import app.asset.usecase.GetAssetListUseCase
import app.asset.usecase.SetCurrentBundleUseCase
import app.device.usecase.GetActiveDevice
import app.device.usecase.GetAlarmDevices
import app.device.usecase.UpdateDeviceStatus
import app.ui.formatting.ViewMetricsDefaults
import app.ui.state.BuildViewModelsCoroutine
import app.ui.state.ItemListState
import app.ui.state.LoadModelCoroutine
import app.ui.state.MainView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class VehicleModelSelectorPresenter : BaseAuthPresenter<MainView<ItemListState>>() {

    private val sessionService by inject<GetAlarmDevices>()
    private val vehicleDataService by inject<ViewMetricsDefaults>()
    private val deviceStateService by inject<GetAssetListUseCase>()
    private val vehicleRepository by inject<GetAssetBundleUseCase>()
    private val deviceRepository by inject<SetCurrentBundleUseCase>()
    private val modelRepository by inject<GetActiveDevice>()
    private val settingsService by inject<UpdateDeviceStatus>()

    internal var selectedVehicle: Device? = null
    internal var selectedModel: BundleInfo? = null
    /**
     * Starts as an empty list, so readers never see null.
     */
    internal var vehicleModels: List<BundleInfo> = ArrayList()

    private var loadJob: Job? = null

    /**
     * onModelLoaded only reacts to this exact key, so it must stay equal to the one passed to
     * requestPromptModel.
     */
    internal val firstStartPromptKey = "PROMPT_VEHICLE_SELECTOR_FIRST_START3"

    // Builds the list state off the main thread and hands it to the view.
    suspend fun showVehicleModels(models: List<BundleInfo>, filter: String) {
        val state = withContext(Dispatchers.Default, BuildViewModelsCoroutine(this, models, filter, null))
        viewState.showState(state)
    }

    /**
     * Any other key, or any state other than NEED_SHOW, is ignored.
     */
    override fun onModelLoaded(model: KeyState) {
        if (model.key == firstStartPromptKey && model.state == ShowState.NEED_SHOW) {
            viewState.showFirstStartPrompt()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs once per presenter, on the first attach only; the prompt request is made right
        // after the load is launched.
        safeLaunch(LoadModelCoroutine(this, null))

        requestPromptModel(firstStartPromptKey)
    }

}
