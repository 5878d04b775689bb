/*
 * Turns a binary glTF buffer into a FilamentAsset by parsing it with a gltfio AssetLoader, then
 * driving a ResourceLoader's asynchronous load, polled every 100 ms until progress reaches 1.0f; a
 * buffer that fails to parse yields null.
 */
package app.scene.assets

import app.asset.filament.AssetLoader2
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.MaterialProvider
import com.google.android.filament.gltfio.ResourceLoader
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GlbLoader(

    private val engine: Engine

) : AssetLoader2 {

    /**
     * All loader objects are created and destroyed on the main thread, and the polling runs there
     * as well.
     */
    override suspend fun load(buffer: ByteBuffer): FilamentAsset? = withContext(Dispatchers.Main) {
        val assetLoader = com.google.android.filament.gltfio.AssetLoader(
            engine, MaterialProvider(engine), EntityManager.get()
        )
        // A null result skips all resource loading and becomes the method's return value.
        val asset = assetLoader.createAssetFromBinary(buffer)
        if (asset != null) {
            val resourceLoader = ResourceLoader(engine, false, false)
            resourceLoader.asyncBeginLoad(asset)
            // Poll the asynchronous resource loading until it has finished
            try {
            withContext(Dispatchers.Main) {
                while(resourceLoader.asyncGetLoadProgress() < 1.0f) {
                    resourceLoader.asyncUpdateLoad()
                    delay(100L)
                }
                // One final update runs after progress reaches 1.0f, before the loader is
                // destroyed.
                resourceLoader.asyncUpdateLoad()
            }
            } finally {
                // Runs whether polling completes or is cancelled; the asset itself is not
                // destroyed here, so its lifetime is left to the caller.
                resourceLoader.destroy()
            }
            asset
        } else {
            null
        }
    }

}
