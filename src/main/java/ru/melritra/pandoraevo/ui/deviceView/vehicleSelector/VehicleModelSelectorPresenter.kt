/*
 * Drives the vehicle model selector. On first attach it starts a load step and requests the
 * first-start prompt state; the user's later picks of a model and then an engine type each run
 * their own step. Each step is a separate coroutine class that is given this presenter, and the
 * injected use cases and selection fields are internal, so those classes can reach them. The model
 * list reaches the view through showVehicleModels.
 */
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
import app.ui.state.SaveEngineTypeCoroutine
import app.ui.state.SelectModelCoroutine
import app.vehicle.preview2.VehicleModelPreviewItem
import app.device.config.EngineType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.koin.core.inject
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class VehicleModelSelectorPresenter : BaseAuthPresenter<MainView<ItemListState>>() {

    internal val sessionService by inject<GetAlarmDevices>()
    internal val vehicleDataService by inject<ViewMetricsDefaults>()
    internal val deviceStateService by inject<GetAssetListUseCase>()
    internal val vehicleRepository by inject<GetAssetBundleUseCase>()
    internal val deviceRepository by inject<SetCurrentBundleUseCase>()
    internal val modelRepository by inject<GetActiveDevice>()
    internal val settingsService by inject<UpdateDeviceStatus>()

    /**
     * Not set anywhere in this class, and selectModel does nothing while selectedVehicle is null.
     */
    internal var selectedVehicle: Device? = null
    internal var selectedModel: BundleInfo? = null
    internal var vehicleModels: MutableList<BundleInfo> = ArrayList()

    /**
     * Only model selections are tracked here, so a new pick cancels the previous one;
     * saveEngineType and the initial load are never cancelled.
     */
    private var loadJob: Job? = null

    /**
     * The same key is passed to requestPromptModel and checked in onModelLoaded, so the prompt is
     * shown only for this key when its state is NEED_SHOW.
     */
    internal val firstStartPromptKey = "PROMPT_VEHICLE_SELECTOR_FIRST_START3"

    // Builds the list state off the main thread and hands it to the view.
    suspend fun showVehicleModels(models: List<BundleInfo>, filter: String) {
        // The filter goes to the builder together with the models; setData runs only after
        // withContext returns, back on the caller's context.
        val state = withContext(Dispatchers.Default) { BuildViewModelsCoroutine(this@VehicleModelSelectorPresenter, models, filter).run() }
        viewState.setData(state)
    }

    override fun onModelLoaded(model: KeyState) {
        if (model.key == firstStartPromptKey && model.state == ShowState.NEED_SHOW) {
            viewState.showFirstStartPrompt()
        }
    }

    /** The model picked in the list becomes the device's; the list then asks for the engine type. */
    fun selectModel(model: VehicleModelPreviewItem) {
        // Without a selected vehicle the pick is dropped silently, and any running selection is
        // left alone.
        val device = selectedVehicle ?: return
        loadJob?.cancel()
        loadJob = safeLaunch { SelectModelCoroutine(this@VehicleModelSelectorPresenter, device, model).run() }
    }

    /** Saves the engine type picked after the model, then opens the model's configuration. */
    fun saveEngineType(engineType: EngineType) {
        safeLaunch { SaveEngineTypeCoroutine(this@VehicleModelSelectorPresenter, engineType).run() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        safeLaunch { LoadModelCoroutine(this@VehicleModelSelectorPresenter).run() }

        requestPromptModel(firstStartPromptKey)
    }

}
