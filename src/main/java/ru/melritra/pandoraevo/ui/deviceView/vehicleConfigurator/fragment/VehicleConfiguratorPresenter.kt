/*
 * Runs a vehicle color configurator screen. When the view first attaches it loads the alarm
 * device, fetches the stored body, alarm and interior colors (falling back to app defaults),
 * builds the configurator buttons off the main thread, and waits for the attach coroutine. Only
 * after that, and only if promptText is non-empty, does it show the 3D scene and start the
 * animation script. The cached colors are shared state: applyComponentColor updates them and the
 * view at once, and initScene reapplies them after showing the scene. saveColorForComponent
 * persists a choice in the background, and sendColorUpdate uploads a rendered picture for the
 * device.
 */
package ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment

import app.device.model.Device
import app.picture.config.PictureData
import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.scene.Color2 as Color
import vehicle.control.ComponentType as VehicleComponent
import app.asset.usecase.GetAssetBundleUseCase
import app.asset.usecase.LoadSceneParam
import app.asset.usecase.LoadSceneUseCase
import app.asset.usecase.PictureUploadParam
import app.asset.usecase.SaveCameraPositionUseCase
import app.asset.usecase.UploadPictureUseCase
import app.usecase.base.Result
import app.device.usecase.GetAlarmDevices
import ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase
import ru.melritra.domain.interactor.vehicle.SaveVehicleComponentColorUseCase
import ru.talrolor.domain.interactor.vehicle.param.GetVehicleColorParam
import ru.talrolor.domain.interactor.vehicle.param.SaveVehicleColorParam
import app.init.AppDefaults
import app.ui.formatting.ChartLayoutDefaults
import app.scene.view.AttachViewCoroutine
import app.scene.view.ButtonsListBuilder
import app.scene.view.StartAnimationScriptCoroutine
import app.scene.view.SceneView as VehicleConfiguratorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.get
import shared.core.util.ext.colorOf
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPresenter

class VehicleConfiguratorPresenter : BaseAuthPresenter<VehicleConfiguratorView>() {


    private val sceneLoader: LoadSceneUseCase by lazy(LazyThreadSafetyMode.NONE) { get<LoadSceneUseCase>() }
    val sceneStorage: SaveCameraPositionUseCase by lazy(LazyThreadSafetyMode.NONE) { get<SaveCameraPositionUseCase>() }
    val deviceLoader: GetAlarmDevices by lazy(LazyThreadSafetyMode.NONE) { get<GetAlarmDevices>() }

    /**
     * onFirstViewAttach requests the prompt model for this key, and onModelLoaded compares
     * incoming keys against it.
     */
    @JvmField val firstStartPromptKey = "PROMPT_VEHICLE_CONFIGURATOR_FIRST_START4"

    private val sceneInteractor: GetVehicleComponentColorUseCase by lazy(LazyThreadSafetyMode.NONE) { get<GetVehicleComponentColorUseCase>() }
    private val colorStore: SaveVehicleComponentColorUseCase by lazy(LazyThreadSafetyMode.NONE) { get<SaveVehicleComponentColorUseCase>() }
    val settingsStore: ChartLayoutDefaults by lazy(LazyThreadSafetyMode.NONE) { get<ChartLayoutDefaults>() }
    val stateStore: GetAssetBundleUseCase by lazy(LazyThreadSafetyMode.NONE) { get<GetAssetBundleUseCase>() }
    private val sceneWriter: UploadPictureUseCase by lazy(LazyThreadSafetyMode.NONE) { get<UploadPictureUseCase>() }

    /**
     * Stays null until the device loader succeeds in onFirstViewAttach; initScene and
     * loadComponents dereference it with !!, so they must run after it is set.
     */
    @JvmField var device: Device? = null

    var promptText = ""

    /**
     * loadComponents fills these, applyComponentColor overwrites them, and initScene pushes each
     * non-null one to the view; a null value skips that component.
     */
    @JvmField var bodyImage: Color? = null
    @JvmField var alarmImage: Color? = null
    @JvmField var interiorImage: Color? = null

    /**
     * sendColorUpdate sets this to true just before starting an upload; no code here resets it.
     */
    var scenePending: Boolean = false

    /** The attach coroutine reads the device's model into promptText; the first scene load waits for it. */
    private var attachJob: Job? = null

    override fun attachView(view: VehicleConfiguratorView) {
        // The job is stored before super.attachView so that onFirstViewAttach can join it before
        // deciding whether to load the scene.
        attachJob = safeLaunch { AttachViewCoroutine(this@VehicleConfiguratorPresenter)() }

        super.attachView(view)
    }

    override fun onModelLoaded(model: KeyState) {
        when {
            // Only NEED_SHOW for this exact key opens the prompt; any other key or state is
            // ignored.
            model.key == firstStartPromptKey
                    && model.state == ShowState.NEED_SHOW -> {
                viewState.showFirstStartPrompt()
            }
        }
    }

    var initialized = true



    val sceneInteraction: GetVehicleComponentColorUseCase get() = sceneInteractor

    suspend fun initScene() {
        // Any result other than Success is dropped silently, so on failure the scene is never
        // shown and appearVehicle is never called.
        when (val scene = sceneLoader.execute(
            LoadSceneParam(
                device!!.id, "", false
            )
        )) {
            is Result.Success<*> -> {
                val scene = scene.value as app.scene.VehicleBinding
                viewState.showScene(scene)
                // Colors are applied after showScene so the scene exists to receive them, and
                // before appearVehicle so the vehicle appears already colored.
                bodyImage?.also {
                    viewState.setColor(it, VehicleComponent.BODY)
                }
                alarmImage?.also {
                    viewState.setColor(it, VehicleComponent.ALARM)
                }
                interiorImage?.also {
                    viewState.setColor(it, VehicleComponent.INTERIOR)
                }
                viewState.appearVehicle()
            }
            else -> {}
        }
    }

    private suspend fun loadComponents() {
        val bodyImage = sceneInteraction.execute(
            GetVehicleColorParam(
                device!!.id,
                VehicleComponent.BODY
            )
        )
        // A failed fetch or a null value falls back to the default; for example, if the body
        // lookup returns an error, bodyImage becomes AppDefaults.bodyColor.
        this@VehicleConfiguratorPresenter.bodyImage =
            (bodyImage as? Result.Success<*>)?.value as Color? ?: AppDefaults.bodyColor
        val alarmImage = sceneInteraction.execute(
            GetVehicleColorParam(
                device!!.id,
                VehicleComponent.ALARM
            )
        )
        this@VehicleConfiguratorPresenter.alarmImage =
            (alarmImage as? Result.Success<*>)?.value as Color? ?: AppDefaults.alarmColor
        val interiorImage = sceneInteraction.execute(
            GetVehicleColorParam(
                device!!.id,
                VehicleComponent.INTERIOR
            )
        )
        this@VehicleConfiguratorPresenter.interiorImage =
            (interiorImage as? Result.Success<*>)?.value as Color? ?: AppDefaults.interiorColor
    }

    private suspend fun loadVehicleList() {
        // The tree nodes are built on the IO dispatcher, and the result is handed to the view
        // after withContext returns to the calling context.
        val buttonsData = withContext(Dispatchers.IO) { ButtonsListBuilder(this@VehicleConfiguratorPresenter, null).invokeSuspend(Unit) as List<app.ui.tree.TreeNode<*>> }
        viewState.setConfiguratorButtons(buttonsData)
    }

    suspend fun sendColorUpdate(image: PictureData, show: Boolean) {
        val deviceId = device?.id
        // An empty picture or a missing device returns early, so no upload starts and scenePending
        // keeps its old value.
        if (image.bytes.isEmpty() || deviceId == null) {
            return
        }
        scenePending = true
        sceneWriter.execute(
            PictureUploadParam(
                deviceId,
                image.bytes,
                image.config,
                show
            )
        )
    }

    //сохранить в стейт цвета этот
    fun saveColorForComponent(color: Int, component: VehicleComponent) {
        // Persistence runs in its own coroutine, so the three-second alarm preview below does not
        // wait for the save to finish.
        safeLaunch {
            val dev = device
            if (dev != null) {
                colorStore.execute(SaveVehicleColorParam(dev.id, component, color))
            }
        }

        // для сигнализации показываем цвет на дверях и стоп-сигнале в течение 3 секунд
        if (component == VehicleComponent.ALARM) {
            safeLaunch {
                viewState.triggerState(VehicleComponent.ENGINE_START_BLINKERS)
                // This uses the cached alarmImage rather than the color argument, so the preview
                // shows whatever applyComponentColor last stored.
                viewState.setColor(alarmImage!!, VehicleComponent.DRIVER_DOOR)
                viewState.setColor(alarmImage!!, VehicleComponent.FRONT_RIGHT_DOOR)
                viewState.setColor(alarmImage!!, VehicleComponent.REAR_RIGHT_DOOR)
                viewState.setColor(alarmImage!!, VehicleComponent.REAR_LEFT_DOOR)
                viewState.triggerState(VehicleComponent.DRIVER_DOOR)
                viewState.triggerState(VehicleComponent.FRONT_RIGHT_DOOR)
                viewState.triggerState(VehicleComponent.REAR_RIGHT_DOOR)
                viewState.triggerState(VehicleComponent.REAR_LEFT_DOOR)
                viewState.triggerState(VehicleComponent.BRAKE)

                delay(3000)
                viewState.triggerState(VehicleComponent.DRIVER_DOOR)
                viewState.triggerState(VehicleComponent.FRONT_RIGHT_DOOR)
                viewState.triggerState(VehicleComponent.REAR_RIGHT_DOOR)
                viewState.triggerState(VehicleComponent.REAR_LEFT_DOOR)
                viewState.triggerState(VehicleComponent.BRAKE)
            }
        }
    }

    fun applyComponentColor(color: Int, component: VehicleComponent) {
        // For components other than the three cached ones, only the view is recolored, so
        // initScene will not restore them later.
        val colorInt = colorOf(color)
        when (component) {
            VehicleComponent.BODY -> bodyImage = colorInt
            VehicleComponent.ALARM -> alarmImage = colorInt
            VehicleComponent.INTERIOR -> interiorImage = colorInt
            else -> {}
        }
        viewState.setColor(colorInt, component)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        safeLaunch {
            // The order matters: the device is loaded first, then colors are cached so initScene
            // can apply them, then the buttons are built. The attach job is then joined so that
            // promptText is filled before it is checked.
            val dev = (deviceLoader.execute() as? Result.Success<*>)?.value as Device?
            if (dev != null) {
                device = dev
                loadComponents()
                loadVehicleList()
                attachJob?.join()
                if (promptText.isNotEmpty()) {
                    initScene()
                    safeLaunch { StartAnimationScriptCoroutine(this@VehicleConfiguratorPresenter)() }
                }
            } else {
                viewState.showDeviceNotSelected()
            }
        }
        // This call is made right away without waiting for the coroutine above, and its answer
        // arrives in onModelLoaded.
        requestPromptModel(firstStartPromptKey)
    }

}
