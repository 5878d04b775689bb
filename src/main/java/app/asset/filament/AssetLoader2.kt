/*
 * Declares suspending loading of a byte buffer into a FilamentAsset, or null.
 */
package app.asset.filament

import com.google.android.filament.gltfio.FilamentAsset
import java.nio.ByteBuffer

interface AssetLoader2 {

    suspend fun load(buffer: ByteBuffer): FilamentAsset?

}
