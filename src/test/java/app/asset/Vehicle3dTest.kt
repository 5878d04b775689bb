package app.asset

import android.os.Looper
import app.asset.filament.AssetPathResolver
import app.render.di.EmissionDefaults
import app.scene.AssetStruct
import app.scene.EvI3Preset
import app.scene.QualityLevel
import app.scene.SceneConfiguration
import app.scene.SedanPreset
import app.scene.VehicleBinding
import app.usecase.base.Result
import com.google.android.filament.Scene
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vehicle.control.DoorState
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The 3D scene: models load into it, the car's state moves their animations, paths resolve. */
@RunWith(RobolectricTestRunner::class)
class Vehicle3dTest {
    private val source by lazy { AssetBundleSource(RuntimeEnvironment.getApplication()) }

    /** Loads off the main thread, as the screens do, while the main looper runs the Filament calls. */
    private fun load(struct: AssetStruct, config: SceneConfiguration): VehicleBinding {
        val result = AtomicReference<kotlin.Result<Any>>()
        thread { result.set(runCatching { runBlocking { source.fetchSession(struct, config, false, QualityLevel.STANDARD) } }) }
        while (result.get() == null) shadowOf(Looper.getMainLooper()).idle()
        return (result.get().getOrThrow() as Result.Success<VehicleBinding>).value
    }

    private fun scene() = EmissionDefaults.koinApp!!.koin.getScope(EmissionDefaults.assetScopeId!!).get<Scene>()

    /** The scene keeps its own Koin context for the process; each test starts as a new process would. */
    @Before
    fun newScene() {
        EmissionDefaults.koinApp?.close()
        EmissionDefaults.koinApp = null; EmissionDefaults.scopeId = null; EmissionDefaults.assetScopeId = null; EmissionDefaults.sharedAsset = null
    }

    @Test
    fun twoModelsLoadIntoTheSceneInTurn() {
        load(SedanPreset.assetStruct, SedanPreset.sceneConfiguration)
        val sedan = EmissionDefaults.sharedAsset!!.sourceAsset
        assertTrue(scene().entities.containsAll(sedan.entities.toList()))
        // The same bundle again keeps the model that is loaded; another bundle replaces it.
        load(SedanPreset.assetStruct, SedanPreset.sceneConfiguration)
        assertTrue(EmissionDefaults.sharedAsset!!.sourceAsset === sedan)
        load(EvI3Preset.assetStruct, EvI3Preset.sceneConfiguration)
        val ev = EmissionDefaults.sharedAsset!!.sourceAsset
        assertTrue(ev.getFirstEntityByName("charger_cable") != 0)
        assertTrue(scene().entities.containsAll(ev.entities.toList()))
    }

    /** Opening a door plays its own track forward; closing plays it back; other tracks stay still. */
    @Test
    fun doorStateMovesItsAnimation() {
        val controls = load(SedanPreset.assetStruct, SedanPreset.sceneConfiguration).vehicleControl
        val loaded = EmissionDefaults.sharedAsset!!
        val door = (0 until loaded.animator.animationCount).first { loaded.animator.getAnimationName(it) == "driver_door_open" }
        controls.driverDoor.openComponent()
        loaded.modelState.entries.forEach { it.update(0f); it.update(0.5f) }
        assertEquals(DoorState.OPEN, controls.driverDoor.getState())
        assertEquals(0.5f, loaded.animator.appliedTimes[door], 1e-4f)
        assertTrue(loaded.animator.appliedTimes.withIndex().all { it.index == door || it.value < 0 })
        controls.driverDoor.closeComponent()
        loaded.modelState.entries.last().let { it.update(0f); it.update(0.75f) }
        assertTrue(loaded.animator.appliedTimes[door] < 0.5f)
    }

    /** Files packed in the app keep their asset URL; the others resolve into the folder of their type. */
    @Test
    fun assetPathsResolveByType() {
        val resolver = AssetPathResolver()
        SedanPreset.assetStruct.assets.forEach { assertEquals(it.fileName, resolver.resolvePath(it)) }
        val downloaded = app.scene.AssetInfo("car.glb", "car", "", "1.0", app.scene.AssetType.MODEL_GLB)
        assertEquals("models/car/car.glb", resolver.resolvePath(downloaded))
    }
}
