/*
 * Implements AssetLoadTarget by holding an AssetSource and an AssetPathResolver. The constructor
 * rejects null for either, and DependencyModule supplies both through Koin.
 */
package app.vehicle.scene.assets;

import app.asset.filament.AssetPathResolver;
import app.scene.SceneManifest;
import kotlin.jvm.internal.Intrinsics;

public final class AssetBundleWriter implements AssetLoadTarget {
    public final AssetSource assetWriter;
    public final AssetPathResolver fileResolver;

    @Override
    public void load(SceneManifest assets) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        throw null;
    }

    public AssetBundleWriter(AssetSource assetWriter, AssetPathResolver fileResolver) {
        Intrinsics.checkNotNullParameter(assetWriter, "assetWriter");
        Intrinsics.checkNotNullParameter(fileResolver, "fileResolver");
        this.assetWriter = assetWriter;
        this.fileResolver = fileResolver;
    }
}
