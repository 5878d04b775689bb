package app.asset.filament;

import app.scene.AssetStruct;

import kotlin.coroutines.Continuation;

/**
 * Abstraction for post-processing of loaded assets.
 */
public interface AssetPostProcessor {
    /**
     * Creates a [LoadedAsset] from the given asset data.
     *
     * @param loadedInfo Provides the loaded asset.
     * @return the created `LoadedAsset`.
     */
    Object process(AssetStruct loadedInfo, Continuation<? super LoadedAsset> completion);
}
