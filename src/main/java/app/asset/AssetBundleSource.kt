/*
 * Keeps one loaded Filament bundle loader and the id of its bundle, so repeated fetches of the
 * same bundle reuse it instead of loading it again. fetchSession builds a new loader when the id
 * changes or nothing is cached, and closes the previous loader first. On failure it clears the
 * cache and returns a network failure. For a repeated id it either reloads through the cached
 * loader or, when shared emission defaults exist, wraps the existing handle in a fresh viewer
 * scene. currentScene and bundleName are always set and cleared together.
 */
package app.asset

import android.content.Context
import app.asset.filament.DisposeAction
import app.asset.filament.FilamentBundleLoader
import app.logging2.Log
import app.render.di.BundleProvider
import app.render.di.EmissionDefaults
import app.repository.assets.SessionRemoteSource
import app.scene.AssetStruct
import app.scene.QualityLevel
import app.scene.SceneConfiguration
import app.scene.SceneManifest
import app.scene.VehicleBinding
import app.usecase.base.Result
import app.viewer.filament.ModelViewer
import app.viewer.filament.ViewerScene
import app.vehicle.scene.assets.AssetLoadTarget
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class AssetBundleSource(private val context: Context) : SessionRemoteSource, BundleProvider, KoinComponent {

    private val lazyService by inject<AssetLoadTarget>()
    private var currentScene: FilamentBundleLoader? = null
    private var bundleName: String? = null

    override suspend fun fetchSession(
        bundle: AssetStruct,
        config: SceneConfiguration,
        includeLighting: Boolean,
        quality: QualityLevel
    ): Result<VehicleBinding> {
        Log.d("Bundle loader - current bundle $bundleName, new bundle - ${bundle.bundleId}")
        val scene = currentScene

        // Rebuild path: with "A" cached and "B" requested, A is closed and B is loaded. A null
        // cache forces a load even when the ids match.
        return if (bundleName != bundle.bundleId || scene == null) {
            try {

                currentScene?.close()

                val loadedBundle = FilamentBundleLoader(bundle, config, context, quality)
                currentScene = loadedBundle
                bundleName = bundle.bundleId
                return Result.Success(loadedBundle.loadBundle(includeLighting))
            } catch (e: Throwable) {
                // bundleName is set before loadBundle runs, so a match here means the new loader
                // was already stored and must be closed. If closing the old loader or constructing
                // the new one threw, the ids differ and nothing is closed. runCatching keeps an
                // error from close from replacing the failure result.
                if (bundleName == bundle.bundleId) runCatching { currentScene?.close() }
                currentScene = null
                bundleName = null
                return Result.Failure.NetworkFailure(e, "Cannot load bundle ${bundle.name}")
            }
        } else {
            // Same bundle is already loaded: reuse it
            val defaults = EmissionDefaults.sharedAsset

            if (defaults == null) return Result.Success(scene.loadBundle(includeLighting))

            // The viewer comes from the cached loader's own Koin scope, and includeLighting is
            // passed as its parameter.
            val viewer = scene.scope.get<ModelViewer> { parametersOf(includeLighting) }
            val builtScene = ViewerScene(viewer, defaults)

            // The loader's existing handle is reused; only when it has none is one created from
            // the defaults and the loader's config.
            val bundleHandle = scene.bundleHandle ?: scene.bundleFactory.create(defaults, scene.config)
            bundleHandle.afterUpdate(DisposeAction(builtScene))

            Result.Success(VehicleBinding(bundleHandle, builtScene))
        }
    }

    /**
     * Ignores manifest and calls load(null) on the injected target. Any exception reaches the
     * caller unchanged, so the only result returned is Success(true).
     */
    override suspend fun saveSettings(manifest: SceneManifest): Result<Boolean> {
        return try {
            lazyService.load(null)
            Result.Success(true)
        } catch (e: Throwable) {
            throw e
        }
    }
}
