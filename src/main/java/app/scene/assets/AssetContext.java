/*
 * Pairs a Filament engine with an asset reader so both can be passed around together; the
 * constructor rejects null for either, and both fields are final.
 */
package app.scene.assets;

import app.vehicle.scene.assets.AssetReader;

import com.google.android.filament.Engine;

import kotlin.jvm.internal.Intrinsics;

public final class AssetContext {

    public final Engine engine;
    public final AssetReader localAssetLoader;

    public AssetContext(Engine engine, AssetReader localAssetLoader) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(localAssetLoader, "localAssetLoader");
        this.engine = engine;
        this.localAssetLoader = localAssetLoader;
    }

}
