/*
 * Converts a BundleBufferInfo into a BundleInfo. It gathers one list entry per manifest asset,
 * builds an AssetStruct from the manifest's id, that list and the manifest's name, and attaches no
 * scene configuration.
 */
package app.scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfoMapperKt {
    public static final BundleInfo toBundleInfo(final BundleBufferInfo bundleBufferInfo) {
        Intrinsics.checkNotNullParameter(bundleBufferInfo, "<this>");
        Intrinsics.checkNotNullParameter(null, "<this>");
        final List<AssetInfo> assets = new ArrayList<AssetInfo>();
        for (final AssetEntry asset : ((SceneManifest) null).getAssets()) {
            Objects.requireNonNull(asset);
            Intrinsics.checkNotNullParameter(null, "assetInfo");
            assets.add(null);
        }
        final String id = ((SceneManifest) null).getId();
        final String name = ((SceneManifest) null).getName();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        final AssetStruct assetStruct = new AssetStruct(id, assets, name);
        // Mask 12 is 4 plus 8, so previewUri becomes null and the null status argument becomes
        // READY before the null check runs.
        final BundleInfo bundleInfo = new BundleInfo(assetStruct, null, null, null, 12);
        return bundleInfo;
    }
}
