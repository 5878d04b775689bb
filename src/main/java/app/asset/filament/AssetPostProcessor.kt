/*
 * Suspending contract that turns AssetStruct load info into a LoadedAsset.
 */
package app.asset.filament

import app.scene.AssetStruct

interface AssetPostProcessor {
    suspend fun process(loadedInfo: AssetStruct): LoadedAsset
}
