/*
 * Suspending calls over BundleInfo items, keyed by a Long id or found by title, with a Transform
 * status per id, a favorite flag whose result is a VehicleBinding, and a current
 * VehicleConfiguratorView order that is saved and fetched.
 */
package app.data.repository

import app.scene.BundleInfo
import app.scene.Transform
import app.scene.VehicleBinding
import app.scene.VehicleConfiguratorView
import app.usecase.base.Result

interface GoodsRepository {
    suspend fun fetchItems(): Result<List<BundleInfo>>

    suspend fun fetchItemById(id: Long): Result<BundleInfo>

    suspend fun fetchStatus(id: Long): Result<Transform>

    suspend fun saveOrder(configuratorView: VehicleConfiguratorView): Result<Unit>

    suspend fun setFavorite(id: Long, favorite: Boolean): Result<VehicleBinding>

    /**
     * This is the only method here that gives plain Unit instead of a Result.
     */
    suspend fun updateItem(id: Long, newBundle: BundleInfo)

    suspend fun updateStatus(id: Long, item: Transform): Result<Unit>

    suspend fun fetchCurrentOrder(): Result<VehicleConfiguratorView>

    suspend fun findItemByName(title: String): Result<BundleInfo>
}
