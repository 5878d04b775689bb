/*
 * Loads a vehicle model into a Filament scene and returns its controls together with a viewer
 * scene. Engine-wide objects live in a Koin scope whose source is the Engine, and the loaded asset
 * gets its own Koin scope; both scope ids, the Koin application and the last loaded asset are kept
 * in EmissionDefaults. As a result, later loaders reuse the same scene scope. The constructor
 * resolves or creates the scene scope, and init then links the asset scope to it in both
 * directions. loadBundle fits the model to a unit size, fills the scene and builds the controls,
 * and close releases only the asset-side resources.
 */
package app.asset.filament

import android.content.Context
import app.car.render.CarModelBuilder
import app.render.di.ControlDeviceView
import app.render.di.EmissionDefaults
import app.render.di.SceneDiComponent
import app.render.di.SceneModuleDeclaration
import app.scene.AssetStruct
import app.scene.QualityLevel
import app.scene.SceneConfiguration
import app.scene.VehicleBinding
import app.viewer.filament.ModelViewer
import app.viewer.filament.ViewerScene
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.transpose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getOrCreateScope
import kotlin.math.max
import vehicle.control.VehicleControls

/**
 * Property initializers run in declaration order, so scope must be resolved first, because engine,
 * assetLoaderService and bundleFactory all read from it.
 */
class FilamentBundleLoader(
    private val assetSource: AssetStruct,
    internal val config: SceneConfiguration,
    context: Context,
    qualityLevel: QualityLevel
) : AutoCloseable, SceneDiComponent {
    /**
     * Reuses the scene scope named by EmissionDefaults.scopeId while Koin still holds it; only
     * when none is found is a new one built, so consecutive loaders share one Engine and scene.
     */
    internal val scope: Scope = (
        EmissionDefaults.scopeId
            ?.let { id -> EmissionDefaults.koinApp?.koin?.getScopeOrNull(id) }
    ) ?: run {
            // Release what is left of a previous scene scope before a new one is created
            EmissionDefaults.scopeId
                ?.let { id -> EmissionDefaults.koinApp?.koin?.getScopeOrNull(id) }
                ?.also { staleScope ->
                    val engine = staleScope._source as? Engine
                        ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${staleScope._source}")
                    engine.destroyEntity(staleScope.get<Int>(named("light")))
                    engine.destroyEntity(staleScope.get<Int>(named("ground")))
                    EntityManager.get().destroy(staleScope.get<Int>(named("light")))
                    EntityManager.get().destroy(staleScope.get<Int>(named("ground")))
                    EmissionDefaults.sharedAsset?.sourceAsset?.let {
                        staleScope.get<AssetLoader>().destroyAsset(it)
                        EmissionDefaults.sharedAsset = null
                    }
                    staleScope.get<AssetLoader>().destroy()
                    engine.destroyScene(staleScope.get<Scene>())
                    engine.destroyCamera(staleScope.get<Camera>())
                    engine.destroyRenderer(staleScope.get<Renderer>())
                    runBlocking(Dispatchers.Main, ControlDeviceView(engine, null))
                    staleScope.close()
                }
            // The id is cleared before a new scope is made, so a failure below leaves no id
            // pointing at a closed scope.
            EmissionDefaults.scopeId = null
            // The Koin application is created once per process and kept in EmissionDefaults, and
            // later loaders reuse it along with its modules.
            if (EmissionDefaults.koinApp == null) {
                val appDeclaration = SceneModuleDeclaration(context, qualityLevel)
                // init() makes the root scope definition before the declaration adds its modules
                val koinApplication = KoinApplication.init()
                appDeclaration.declare(koinApplication)
                koinApplication.koin.createRootScope()
                EmissionDefaults.koinApp = koinApplication
            }
            // getOrCreateScope keys the scope on the Engine instance, which is why scope._source
            // can later be cast back to Engine.
            val engineSource = EmissionDefaults.koinApp!!.koin.get<Engine>()
            engineSource.getOrCreateScope(EmissionDefaults.koinApp!!.koin)
                .also { EmissionDefaults.scopeId = it.id }
        }

    private val engine: Engine = scope._source as? Engine
        ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${scope._source}")
    private val assetLoaderService: AssetPostProcessor =
        scope.get<AssetPostProcessor>()
    /**
     * The resource factory is chosen by the qualifier config.configurationType, so each
     * configuration type needs a matching named definition.
     */
    internal val bundleFactory: SceneStateFactory =
        CarModelBuilder(
            scope.get<RenderResourceFactory>(named(config.configurationType))
        )
    internal var bundleHandle: VehicleControls? = null

    init {
        // Relies on koinApp having been set while scope was resolved above.
        val assetScope = assetSource.getOrCreateScope(EmissionDefaults.koinApp!!.koin)
        EmissionDefaults.assetScopeId = assetScope.id
        // Link the asset scope and the scene scope in both directions
        (EmissionDefaults.scopeId
            ?.takeIf { EmissionDefaults.koinApp?.koin != null }
            ?.let { sceneId -> EmissionDefaults.koinApp?.koin?.getScopeOrNull(sceneId) })?.let { sceneScope ->
            sceneScope.linkTo(assetScope)
            assetScope.linkTo(sceneScope)
        }
    }

    /**
     * Must be called after construction has linked the scopes; it suspends while the asset is
     * processed.
     */
    suspend fun loadBundle(blocking: Boolean): VehicleBinding {
        val asset = assetLoaderService.process(assetSource)
        val filamentAsset = asset.sourceAsset
        val transformManager = engine.transformManager
        val center = filamentAsset.boundingBox.center
        Float3(center[0], center[1], center[2])
        val halfExtent = filamentAsset.boundingBox.halfExtent
        val extent = Float3(halfExtent[0], halfExtent[1], halfExtent[2])
        // Scale the model so that its largest half extent becomes one unit
        val scaleFactor = 2.0f / (max(extent.x, max(extent.y, extent.z)) * 2.0f)
        val transform: Mat4 = scale(Float3(scaleFactor))
        // For a uniform scale matrix the transpose is the same matrix.
        transformManager.setTransform(
            transformManager.getInstance(filamentAsset.root),
            transpose(transform).toFloatArray()
        )
        // If the scene scope can no longer be found, nothing is added to the scene and sharedAsset
        // stays unset, so close has no asset to destroy.
        EmissionDefaults.scopeId
            ?.let { id -> EmissionDefaults.koinApp?.koin?.getScopeOrNull(id) }
            ?.get<Scene>()
            ?.also { filamentScene ->
                filamentScene.addEntities(asset.sourceAsset.entities)
                asset.skybox?.let { filamentScene.setSkybox(it) }
                asset.indirectLight?.apply {
                    // A fixed intensity is applied to the asset's indirect light before it is
                    // attached.
                    setIntensity(30_000f)
                    filamentScene.setIndirectLight(this)
                }
                // Recorded so that close, or a later cleanup, can destroy the asset through the
                // AssetLoader.
                EmissionDefaults.sharedAsset = asset
            }
        // The blocking flag is passed to the ModelViewer definition as a Koin parameter.
        val modelViewer = scope.get<ModelViewer> { parametersOf(blocking) }
        val viewerScene = ViewerScene(modelViewer, asset)
        val newBundle = bundleFactory.create(asset, config)
        // Each update of the controls resets the viewer's interaction timer.
        newBundle.afterUpdate { viewerScene.resetInteractionTimer() }
        bundleHandle = newBundle
        return VehicleBinding(bundleHandle!!, viewerScene)
    }

    /**
     * The scene scope, Engine and Koin application stay alive for the next loader. If the scene
     * scope is missing, the return exits close entirely and assetScopeId is left set.
     */
    override fun close() {
        EmissionDefaults.assetScopeId
            ?.let { id -> EmissionDefaults.koinApp?.koin?.getScopeOrNull(id) }
            ?.also { freshScope ->
                val sceneScope = EmissionDefaults.scopeId
                    ?.takeIf { EmissionDefaults.koinApp != null }
                    ?.let { id -> EmissionDefaults.koinApp!!.koin.getScopeOrNull(id) }
                    ?: return
                EmissionDefaults.sharedAsset?.sourceAsset?.let {
                    sceneScope.get<AssetLoader>().destroyAsset(it)
                    EmissionDefaults.sharedAsset = null
                }
                val engine = sceneScope._source as? Engine
                    ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${sceneScope._source}")
                // This Scene is resolved through the asset scope, which can reach definitions of
                // the linked scene scope.
                engine.destroyScene(freshScope.get<Scene>())
                // The links made in init are removed in both directions before the asset scope is
                // closed.
                sceneScope.unlink(freshScope)
                freshScope.unlink(sceneScope)
                freshScope.close()
            }
        EmissionDefaults.assetScopeId = null
    }

    /**
     * Throws if no Koin application has been created yet.
     */
    override fun scope(): Koin = EmissionDefaults.koinApp!!.koin
}
