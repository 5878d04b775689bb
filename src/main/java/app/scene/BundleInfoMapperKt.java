package app.scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import x.q.b.j;

public final class BundleInfoMapperKt {
    public static final BundleInfo toBundleInfo(final BundleBufferInfo bundleBufferInfo) {
        j.e(bundleBufferInfo, "<this>");
        j.e(null, "<this>");
        final List<AssetInfo> assets = new ArrayList<AssetInfo>();
        for (final AssetEntry asset : ((SceneManifest) null).getAssets()) {
            Objects.requireNonNull(asset);
            j.e(null, "assetInfo");
            assets.add(null);
        }
        final String id = ((SceneManifest) null).getId();
        final String name = ((SceneManifest) null).getName();
        j.e(id, "id");
        j.e(name, "name");
        final AssetStruct assetStruct = new AssetStruct(id, assets, name);
        final BundleInfo bundleInfo = new BundleInfo(assetStruct, null, null, null, 4);
        return bundleInfo;
    }
}
