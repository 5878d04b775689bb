package app.scene

import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.TextureView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.controldevice.ControlDeviceFragment
import app.device.command.DeviceCommand
import app.map3d.Map3dFragment
import app.viewer.filament.ViewerScene
import c.a.a.c.a.toggle.SingleColorToggle
import org.junit.Assert.assertArrayEquals
import app.data.repository.MediaRepository
import app.device.socket.ApiService
import app.network.signedInWithCar
import app.onboarding.state.ShowState
import app.network.waitFor as waitUntil
import app.render.di.EmissionDefaults
import app.repository.assets.RecordCache
import app.scene.view.VehicleConfiguratorFragment
import app.usecase.base.Result
import com.google.android.filament.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.melritra.domain.interactor.vehicle.GetVehicleComponentColorUseCase
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.activity.VehicleConfiguratorActivity
import ru.melritra.pandoraevo.ui.main.MainActivity
import ru.melritra.pandoraevo.ui.splash.SplashActivity
import ru.talrolor.domain.interactor.prompt.PromptKeyHandler
import ru.talrolor.domain.interactor.vehicle.param.GetVehicleColorParam
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import vehicle.control.ComponentType
import vehicle.control.DoorState

/** The model selector and the configurator, from the start, signed in with a car that has no model yet. */
@RunWith(RobolectricTestRunner::class)
class ConfiguratorJobTest {
    private val koin get() = KoinContextHandler.get()
    private lateinit var screen: FragmentActivity
    private lateinit var configuratorScreen: ActivityController<VehicleConfiguratorActivity>
    private var carId = 0L

    private fun loaded(before: Any? = null) = waitFor { EmissionDefaults.sharedAsset?.sourceAsset?.takeIf { it !== before } }

    @Before
    fun signInWithACar() {
        ShadowChoreographer.setPaused(true) // the 3D view asks for a frame at every vsync
        // The 3D scene keeps its own Koin context for the process; each test starts as a new process would.
        EmissionDefaults.koinApp?.close()
        EmissionDefaults.koinApp = null; EmissionDefaults.scopeId = null; EmissionDefaults.assetScopeId = null; EmissionDefaults.sharedAsset = null
        carId = signedInWithCar("Anna", "Petrova").device.id
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // As the device list opens it for a car with no model (Navigator.openVehicleConfigurator).
        configuratorScreen = Robolectric.buildActivity(VehicleConfiguratorActivity::class.java, Intent().putExtra("with_finish_button", true)).setup()
        screen = configuratorScreen.get()
    }

    private fun <T> waitFor(what: () -> T?): T {
        fun tree(f: androidx.fragment.app.FragmentManager): String = f.fragments.joinToString { it.javaClass.simpleName + "[" + tree(it.childFragmentManager) + "]" }
        return waitUntil({ screen.javaClass.simpleName + " " + tree(screen.supportFragmentManager) }, what)
    }

    /** Taps the model's card in the selector, then the first engine type the dialog offers. */
    private fun chooseModel(index: Int): VehicleConfiguratorFragment {
        waitFor { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > index } }.getChildAt(index).performClick()
        val engines = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        engines.performItemClick(engines, 0, 0)
        return waitFor { screen.supportFragmentManager.fragments.filterIsInstance<VehicleConfiguratorFragment>().firstOrNull { it.isResumed } }
    }

    /** The first-start hint titled [title], once it shows. */
    private fun hint(title: String): MaterialTapTargetPrompt.PromptView {
        fun find(view: View): MaterialTapTargetPrompt.PromptView? = (view as? MaterialTapTargetPrompt.PromptView)?.takeIf { it.promptOptions.primaryText == title }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return waitFor { find(screen.window.decorView) }
    }

    private fun menu(configurator: VehicleConfiguratorFragment) =
        waitFor { configurator.view?.findViewById<RecyclerView>(R.id.controlRecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }

    private fun tap(rows: RecyclerView, position: Int) {
        rows.scrollToPosition(position)
        waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    private fun sceneHolds(model: com.google.android.filament.gltfio.FilamentAsset) =
        EmissionDefaults.koinApp!!.koin.getScope(EmissionDefaults.assetScopeId!!).get<Scene>().entities.containsAll(model.entities.toList())

    private fun bundleId() = (koin.get<RecordCache>().findById(carId) as Result.Success).value.assetStruct.bundleId

    @Test
    fun twoModelsChosenInTurnLoadIntoTheScene() {
        // The selector's first-start tip shows over the list; a tap closes it and it is kept as shown.
        hint("Car model").dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        waitFor { runBlocking { (koin.get<PromptKeyHandler>().execute("PROMPT_VEHICLE_SELECTOR_FIRST_START3") as Result.Success).value.state.takeIf { it == ShowState.WAS_SHOWED } } }
        val configurator = chooseModel(0)
        val first = loaded()
        assertTrue(sceneHolds(first))
        val firstId = bundleId()
        // The menu's first row opens the selector again; another model replaces the first.
        tap(menu(configurator), 0)
        chooseModel(1)
        val second = loaded(first)
        assertTrue(sceneHolds(second))
        assertNotEquals(firstId, bundleId())
    }

    /** Paints the body white from the configurator's [rows]; returns the colour kept for the car. */
    private fun paintWhite(rows: RecyclerView): FloatArray {
        tap(rows, 1) // the body colour group opens its presets
        tap(rows, 3) // white
        val kept = waitFor { // white is kept for the car
            runBlocking { ((koin.get<GetVehicleComponentColorUseCase>().execute(GetVehicleColorParam(carId, ComponentType.BODY)) as? Result.Success)?.value as? Color2)?.takeIf { it.red > 0.9f && it.green > 0.9f && it.blue > 0.9f } }
        }
        return floatArrayOf(kept.red, kept.green, kept.blue, kept.alpha)
    }

    /** Waits until the renderer holds [colour] as the [parameter] of the [model]'s [material]. */
    private fun painted(model: com.google.android.filament.gltfio.FilamentAsset, material: String, parameter: String, colour: FloatArray, frame: () -> Unit = {}) =
        waitFor { frame(); model.materialInstances.firstOrNull { it.name == material && (it.parameters[parameter] as? FloatArray)?.contentEquals(colour) == true } }

    @Test
    fun aBodyColourTappedIsKeptAndPaintsTheModel() {
        val rows = menu(chooseModel(0))
        val model = loaded()
        painted(model, "body_material", "baseColorFactor", paintWhite(rows))
    }


    /** Saving the camera keeps the 3D view's snapshot as the car's photo (a local preview of its profile). */
    @Test
    fun savingTheCameraKeepsTheSnapshotAsTheCarsPhoto() {
        val configurator = chooseModel(0)
        loaded()
        // Robolectric draws no hardware layer: the test gives the 3D view the surface the display would.
        configurator.requireView().findViewById<TextureView>(R.id.renderView).setSurfaceTexture(SurfaceTexture(0))
        configurator.requireView().findViewById<View>(R.id.saveCamera).performClick()
        (configurator.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val photo = waitFor { runBlocking { (koin.get<MediaRepository>().fetchFirstTrack() as Result.Success).value.photoUrl.takeIf { it.isNotEmpty() } } }
        assertTrue(java.io.File(android.net.Uri.parse(photo).path!!).length() > 0)
    }

    /** Turned while a model shows, the configurator shows it again in the 3D view it restores. */
    @Test
    fun theModelShowsAgainAfterTheScreenTurns() {
        chooseModel(0)
        val model = loaded()
        // The screen turns: Android saves it, destroys it and builds it again from what it saved.
        val saved = android.os.Bundle()
        configuratorScreen.pause().saveInstanceState(saved).stop().destroy()
        configuratorScreen = Robolectric.buildActivity(VehicleConfiguratorActivity::class.java, configuratorScreen.intent).setup(saved)
        screen = configuratorScreen.get()
        val configurator = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<VehicleConfiguratorFragment>().firstOrNull { it.isResumed } }
        val viewer = configurator.childFragmentManager.findFragmentByTag(Map3dFragment.tag) as Map3dFragment
        waitFor { viewer.mapView }
        assertTrue(sceneHolds(model))
    }

    /** Back pressed while the first-start hint shows leaves the configurator; the hint goes with it. */
    @Test
    fun backWhileTheHintShowsLeavesWithoutACrash() {
        val configurator = chooseModel(0)
        loaded()
        val decor = screen.window.decorView as ViewGroup
        val hint = hint("Colors")
        screen.onBackPressed()
        waitFor { configurator.takeIf { !it.isAdded } }
        decor.requestLayout()
        waitFor { hint.takeIf { it.parent == null } }
    }

    /**
     * With a model chosen and painted, the control screen shows it in that colour and highlights it; the car's
     * state from the cloud moves it, an engine start from the screen blinks it, the trunk opened over the network
     * opens it, and the reset button brings the camera home.
     */
    @Test
    fun theControlScreenShowsTheModelAsChosenAndMovesItByTheCar() {
        val white = paintWhite(menu(chooseModel(0)))
        configuratorScreen.pause().stop().destroy()
        // The control screen may reuse the model: the renderer forgets the colours it was given, so they must come again.
        EmissionDefaults.sharedAsset?.sourceAsset?.materialInstances?.forEach { it.parameters.clear() }
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val control = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ControlDeviceFragment>().firstOrNull()?.takeIf { it.vehicle != null } }
        val car = control.vehicle
        val model = loaded()
        painted(model, "body_material", "baseColorFactor", white)
        val scene = (control.vehicleView as Map3dFragment).mapView as ViewerScene
        // A frame of the display (its vsync is paused here) plays the animations; did the named one play?
        fun frame() = scene.setTimestamp(SystemClock.uptimeNanos())
        fun played(name: String) = waitFor { frame(); model.animator.run { appliedTimes[(0 until animationCount).first { getAnimationName(it) == name }] }.takeIf { it > 0 } }
        played("drive") // the highlight
        assertEquals(DoorState.CLOSE, car.engineRunning.getState())
        runBlocking { koin.get<ApiService>().sendCommand(carId, 4) } // the engine is started from another phone
        waitFor { car.engineRunning.getState().takeIf { it == DoorState.OPEN } }

        val blink = (car.blinkers as SingleColorToggle).onColor.run { floatArrayOf(red, green, blue, alpha) }
        control.presenter.sendCommandToDevice(DeviceCommand.START_ENGINE)
        painted(model, "blinker_material", "emissiveFactor", blink, ::frame)
        control.presenter.sendCommandToDevice(DeviceCommand.OPEN_TRUNK)
        played("trunk_open")

        val viewer = scene.viewer
        viewer.manipulator.grabBegin(0, 0, false)
        viewer.manipulator.grabUpdate(200, 100)
        control.binding.resetCamera.performClick()
        assertArrayEquals(viewer.homeBookmark.eye, viewer.manipulator.currentBookmark.eye, 0f)
    }
}
