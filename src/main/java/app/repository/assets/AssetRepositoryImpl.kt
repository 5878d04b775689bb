/*
 * Serves the vehicle models: a fixed list of four built-in presets, per-device choices from the
 * record cache, and saved camera positions and quality level from settings. It also loads a chosen
 * model into the 3D scene. setFavorite ties these together: it finds the bundle for an id in the
 * cache, then hands its asset and scene configuration, the flag and the saved quality level to the
 * scene source.
 */
package app.repository.assets

import app.data.repository.GoodsRepository
import app.scene.BundleInfo
import app.scene.BundleStatus
import app.scene.EvI3Preset
import app.scene.OffRoadPreset
import app.scene.QualityLevel
import app.scene.SedanPreset
import app.scene.SuvPreset
import app.scene.Transform
import app.scene.VehicleBinding
import app.scene.VehicleConfiguratorView
import app.session.sync.SyncSource
import app.usecase.base.Result

/**
 * The vehicle models: the ones the app carries (the presets of app.scene), the one chosen for
 * each device (RecordCache), its camera position and the render quality (SyncSource), and the
 * chosen model loaded into the 3D scene (SessionRemoteSource).
 */
class AssetRepositoryImpl(
    private val sceneSource: SessionRemoteSource,
    private val bundleSource: AccountSource,
    private val bundleCache: RecordCache,
    private val settings: SyncSource
) : GoodsRepository {
    /**
     * Built once per repository, with each preset ready and nothing in the third slot. fetchItems
     * and findItemByName read only this list, never the cache.
     */
    private val bundles = listOf(
        BundleInfo(SedanPreset.assetStruct, SedanPreset.sceneConfiguration, null, BundleStatus.READY),
        BundleInfo(SuvPreset.assetStruct, SuvPreset.sceneConfiguration, null, BundleStatus.READY),
        BundleInfo(OffRoadPreset.assetStruct, OffRoadPreset.sceneConfiguration, null, BundleStatus.READY),
        BundleInfo(EvI3Preset.assetStruct, EvI3Preset.sceneConfiguration, null, BundleStatus.READY)
    )

    override suspend fun fetchItems(): Result<List<BundleInfo>> = Result.Success(bundles)

    override suspend fun fetchItemById(id: Long): Result<BundleInfo> = bundleCache.findById(id)

    override suspend fun fetchStatus(id: Long): Result<Transform> =
        // With none saved, a zero position: the 3D view then takes its default camera.
        Result.Success(settings.getLogs(id) ?: Transform())

    override suspend fun saveOrder(configuratorView: VehicleConfiguratorView): Result<Unit> {
        // The argument must be a QualityLevel or the cast throws; it is stored as the render
        // quality that setFavorite and fetchCurrentOrder later load.
        settings.save(configuratorView as QualityLevel)
        return Result.Success(Unit)
    }

    /**
     * When the cache lookup is not a Success, its error is returned unchanged and the scene source
     * is not called.
     */
    override suspend fun setFavorite(id: Long, favorite: Boolean): Result<VehicleBinding> =
        when (val bundle = bundleCache.findById(id)) {
            is Result.Success -> sceneSource.fetchSession(bundle.value.assetStruct, bundle.value.sceneConfiguration, favorite, settings.load())
            is Result.Error -> bundle
        }

    override suspend fun updateItem(id: Long, newBundle: BundleInfo) = bundleCache.update(id, newBundle)

    override suspend fun updateStatus(id: Long, item: Transform): Result<Unit> {
        // Stores the transform under the device id; fetchStatus reads it back.
        settings.store(id, item)
        return Result.Success(Unit)
    }

    override suspend fun fetchCurrentOrder(): Result<VehicleConfiguratorView> = Result.Success(settings.load())

    /**
     * Matches the title against each preset's bundleId, not against the cache. For example, a name
     * that matches no preset yields a LocalFailure reading No model followed by that name.
     */
    override suspend fun findItemByName(title: String): Result<BundleInfo> =
        bundles.firstOrNull { it.assetStruct.bundleId == title }?.let { Result.Success(it) }
            ?: Result.Failure.LocalFailure(NoSuchElementException(), "No model $title")
}
