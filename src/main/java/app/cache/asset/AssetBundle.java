/*
 * Named group of assets under a bundle id, mapped to and from JSON by Gson. The constructor
 * rejects null for all three arguments and stores the given list as passed. There is no equals
 * override, so two bundles are equal only when they are the same object.
 */
package app.cache.asset;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetBundle {
    @SerializedName("assets")
    private final List<AssetInfo> assets;
    @SerializedName("bundle_id")
    private final String bundleId;
    @SerializedName("name")
    private final String name;

    public AssetBundle(String bundleId, List<AssetInfo> assets, String name) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(name, "name");
        this.bundleId = bundleId;
        this.assets = assets;
        this.name = name;
    }

    public final List<AssetInfo> getAssets() {
        return this.assets;
    }

    public final String getBundleId() {
        return this.bundleId;
    }

    public final String getName() {
        return this.name;
    }
}
