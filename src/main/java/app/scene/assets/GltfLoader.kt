/*
 * Loads a JSON glTF buffer into a FilamentAsset: each external resource URI is read from the model
 * directory on Dispatchers.Default, then the asynchronous resource load is polled on the main
 * thread every 100 ms. Cancellation frees the loader and asset and rethrows; a parse failure
 * returns null.
 */
package app.scene.assets

import app.asset.filament.AssetLoader2
import app.logging2.Log
import app.vehicle.scene.assets.AssetReader
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.MaterialProvider
import com.google.android.filament.gltfio.ResourceLoader
import java.nio.ByteBuffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class GltfLoader(

    private val engine: Engine,

    private val localAssetLoader: AssetReader,

    private val modelDirectory: String

) : AssetLoader2 {

    override suspend fun load(buffer: ByteBuffer): FilamentAsset? = withContext(Dispatchers.Main) {
        val assetLoader = com.google.android.filament.gltfio.AssetLoader(
            engine, MaterialProvider(engine), EntityManager.get()
        )
        val asset = assetLoader.createAssetFromJson(buffer)
        if (asset != null) {
            val resourceLoader = ResourceLoader(engine, false, false)
            // External resources referenced by the glTF are read from the model directory
            asset.resourceUris.forEach { uri ->
                val data = withContext(Dispatchers.Default) {
                    // The URI is appended without a separator, so "models/" plus "tex.png" reads
                    // "models/tex.png", while "models" would give "modelstex.png".
                    localAssetLoader.read("${modelDirectory}${uri}")
                }
                // Data is registered under the URI exactly as the asset names it, without the
                // directory prefix.
                resourceLoader.addResourceData(uri, data)
            }
            resourceLoader.asyncBeginLoad(asset)
            // Poll the asynchronous resource loading until it has finished or the scope is cancelled
            try {
                withContext(Dispatchers.Main) {
                    while(resourceLoader.asyncGetLoadProgress() < 1.0f) {
                        resourceLoader.asyncUpdateLoad()
                        // After a break on cancellation, the enclosing withContext throws
                        // CancellationException on exit, so the catch below still runs.
                        if(!isActive) break
                        delay(100L)
                        Log.d("LOADING LOOP ${resourceLoader.asyncGetLoadProgress()}")
                    }
                    resourceLoader.asyncUpdateLoad()
                }
            } catch (e: CancellationException) {
                resourceLoader.asyncCancelLoad()
                resourceLoader.destroy()
                // The half-loaded asset is destroyed here so a cancelled call hands nothing back.
                assetLoader.destroyAsset(asset)
                throw e
            }
            resourceLoader.asyncCancelLoad()
            resourceLoader.destroy()
            asset
        } else {
            null
        }
    }

}
