package app.scene.assets;

import app.vehicle.scene.assets.AssetReader;

import com.google.android.filament.Engine;

import x.q.b.j;

/**
 * Bundles the engine with the asset reader so both travel together to their consumers.
 */
public final class AssetContext {

    public final Engine engine;
    public final AssetReader localAssetLoader;

    public AssetContext(Engine engine, AssetReader localAssetLoader) {
        j.e(engine, "engine");
        j.e(localAssetLoader, "localAssetLoader");
        this.engine = engine;
        this.localAssetLoader = localAssetLoader;
    }

}
