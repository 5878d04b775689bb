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
import kotlin.math.max
import vehicle.control.VehicleControls

class FilamentBundleLoader(
    private val assetSource: AssetStruct,
    private val config: SceneConfiguration,
    context: Context,
    qualityLevel: QualityLevel
) : AutoCloseable, SceneDiComponent {
    /**
     * The scene scope is kept in EmissionDefaults, so a scene scope registered by an earlier
     * loader is reused instead of being built again.
     */
    private val scope: d0.b.b.m.a = (
        EmissionDefaults.scopeId
            ?.let { id -> EmissionDefaults.koinApp?.a?.e(id) }
    ) ?: run {
            // Release what is left of a previous scene scope before a new one is created
            EmissionDefaults.scopeId
                ?.let { id -> EmissionDefaults.koinApp?.a?.e(id) }
                ?.also { staleScope ->
                    val engine = staleScope.h as? Engine
                        ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${staleScope.h}")
                    // Each entity's Engine components are destroyed first, then the entity itself
                    // is freed through EntityManager.
                    engine.destroyEntity(staleScope.c<Int>(Integer::class, d0.b.b.k.b("light"), null))
                    engine.destroyEntity(staleScope.c<Int>(Integer::class, d0.b.b.k.b("ground"), null))
                    EntityManager.get().destroy(staleScope.c<Int>(Integer::class, d0.b.b.k.b("light"), null))
                    EntityManager.get().destroy(staleScope.c<Int>(Integer::class, d0.b.b.k.b("ground"), null))
                    EmissionDefaults.sharedAsset?.filamentAsset?.let {
                        staleScope.c<AssetLoader>(AssetLoader::class, null, null).destroyAsset(it)
                        EmissionDefaults.sharedAsset = null
                    }
                    // The loader is destroyed only after it has destroyed the shared asset it
                    // created.
                    staleScope.c<AssetLoader>(AssetLoader::class, null, null).destroy()
                    engine.destroyScene(staleScope.c<Scene>(Scene::class, null, null))
                    engine.destroyCamera(staleScope.c<Camera>(Camera::class, null, null))
                    engine.destroyRenderer(staleScope.c<Renderer>(Renderer::class, null, null))
                    t.h.f.b.a.h.f.t1(Dispatchers.Main, ControlDeviceView(engine, null))
                    staleScope.b()
                }
            // Cleared so that only the id of the scope built below is stored.
            EmissionDefaults.scopeId = null
            // The application object is created once and kept across loaders; later loaders only
            // add scopes to it.
            if (EmissionDefaults.koinApp == null) {
                val appDeclaration = SceneModuleDeclaration(context, qualityLevel)
                val koinApplication = d0.b.b.c_2(null)
                val scopeRegistry = koinApplication.a.a
                val rootQualifier = d0.b.b.m.c_2.a_4
                // The root scope definition has to exist before the declaration adds its modules
                scopeRegistry.a_4[rootQualifier.a] = d0.b.b.m.c_2(rootQualifier, true)
                appDeclaration.declare(koinApplication)
                koinApplication.a.a()
                EmissionDefaults.koinApp = koinApplication
            }
            val engineSource = EmissionDefaults.koinApp!!.a.a.c().c<Engine>(Engine::class, null, null)
            t.h.f.b.a.h.f.E0(engineSource, EmissionDefaults.koinApp!!.a)
                .also { EmissionDefaults.scopeId = it.e }
        }

    /**
     * Construction fails with IllegalStateException if the scope's source is not an Engine.
     */
    private val engine: Engine = scope.h as? Engine
        ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${scope.h}")
    private val assetLoaderService: AssetPostProcessor =
        scope.c<AssetPostProcessor>(AssetPostProcessor::class, null, null)
    private val bundleFactory: SceneStateFactory =
        CarModelBuilder(
            scope.c<RenderResourceFactory>(
                RenderResourceFactory::class,
                t.h.f.b.a.h.f.i1(config.configurationType),
                null
            )
        )
    private var bundleHandle: VehicleControls? = null

    init {
        val assetScope = t.h.f.b.a.h.f.E0(assetSource, EmissionDefaults.koinApp!!.a)
        // Stored so that close() can find and release this asset scope.
        EmissionDefaults.assetScopeId = assetScope.e
        // Link the asset scope and the scene scope in both directions
        (EmissionDefaults.scopeId
            ?.takeIf { EmissionDefaults.koinApp?.a != null }
            ?.let { sceneId -> EmissionDefaults.koinApp?.a?.e(sceneId) })?.let { sceneScope ->
            sceneScope.g(assetScope)
            assetScope.g(sceneScope)
        }
    }

    suspend fun loadBundle(blocking: Boolean): VehicleBinding {
        val asset = assetLoaderService.process(assetSource)
        val filamentAsset = asset.filamentAsset
        val transformManager = engine.transformManager
        val center = filamentAsset.boundingBox.center
        Float3(center[0], center[1], center[2])
        val halfExtent = filamentAsset.boundingBox.halfExtent
        val extent = Float3(halfExtent[0], halfExtent[1], halfExtent[2])
        // Scale the model so that its largest half extent becomes one unit
        val scaleFactor = 2.0f / (max(extent.x, max(extent.y, extent.z)) * 2.0f)
        val transform: Mat4 = scale(Float3(scaleFactor))
        transformManager.setTransform(
            transformManager.getInstance(filamentAsset.root),
            transpose(transform).toFloatArray()
        )
        EmissionDefaults.scopeId
            ?.let { id -> EmissionDefaults.koinApp?.a?.e(id) }
            ?.c<Scene>(Scene::class, null, null)
            ?.also { filamentScene ->
                filamentScene.addEntities(asset.filamentAsset.entities)
                asset.skybox?.let { filamentScene.setSkybox(it) }
                asset.indirectLight?.apply {
                    // Any intensity the asset carries is replaced by this fixed value.
                    setIntensity(30_000f)
                    filamentScene.setIndirectLight(this)
                }
                // Kept so that close() or the next loader can destroy the asset with the scene's
                // AssetLoader.
                EmissionDefaults.sharedAsset = asset
            }
        // The blocking flag is passed to the ModelViewer definition as a parameter.
        val modelViewer = scope.c<ModelViewer>(ModelViewer::class, null) { t.h.f.b.a.h.f.l1(blocking) }
        val viewerScene = ViewerScene(modelViewer, asset)
        val newBundle = bundleFactory.create(asset, config)
        // Every update of the bundle restarts the viewer's interaction timer.
        newBundle.afterUpdate { viewerScene.resetInteractionTimer() }
        bundleHandle = newBundle
        return VehicleBinding(bundleHandle!!, viewerScene)
    }

    /**
     * When the scene scope is missing, the return inside the block leaves close() early and
     * assetScopeId is not cleared.
     */
    override fun close() {
        EmissionDefaults.assetScopeId
            ?.let { id -> EmissionDefaults.koinApp?.a?.e(id) }
            ?.also { freshScope ->
                val sceneScope = EmissionDefaults.scopeId
                    ?.takeIf { EmissionDefaults.koinApp != null && EmissionDefaults.koinApp!!.a != null }
                    ?.let { id -> EmissionDefaults.koinApp!!.a.e(id) }
                    ?: return
                // The asset is destroyed before its Scene, while the scene scope's AssetLoader is
                // still usable.
                EmissionDefaults.sharedAsset?.filamentAsset?.let {
                    sceneScope.c<AssetLoader>(AssetLoader::class, null, null).destroyAsset(it)
                    EmissionDefaults.sharedAsset = null
                }
                val engine = sceneScope.h as? Engine
                    ?: throw IllegalStateException("Can't use Scope source for ${Engine::class.java.name} - source is:${sceneScope.h}")
                // The Scene comes from the asset scope but is destroyed by the scene scope's
                // Engine.
                engine.destroyScene(freshScope.c<Scene>(Scene::class, null, null))
                // The links made in init are removed in both directions before the asset scope is
                // released.
                sceneScope.i(freshScope)
                freshScope.i(sceneScope)
                freshScope.b()
            }
        EmissionDefaults.assetScopeId = null
    }

    override fun scope(): d0.b.b.a = d0.d.g.i.c_2.L(this)
}
