/*
 * Describes one asset of a bundle by its file name, name, remote URI, version and AssetType. All
 * five values must be non-null at construction. equals and hashCode both use all five, so
 * instances behave by value as map keys or set members.
 */
package app.cache.asset;

import app.util.support.AppUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AssetInfo {
    @SerializedName("asset_type")
    private final AssetType assetType;
    @SerializedName("file_name")
    private final String fileName;
    @SerializedName("name")
    private final String name;
    @SerializedName("remote_uri")
    private final String remoteUri;
    @SerializedName("version")
    private final String version;

    /**
     * Each argument is checked before any field is set, so a null anywhere throws before a partly
     * built object exists.
     */
    public AssetInfo(String fileName, String name, String remoteUri, String version, AssetType assetType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(remoteUri, "remoteUri");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        this.fileName = fileName;
        this.name = name;
        this.remoteUri = remoteUri;
        this.version = version;
        this.assetType = assetType;
    }

    public final AssetType getAssetType() {
        return this.assetType;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemoteUri() {
        return this.remoteUri;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetInfo)) {
            return false;
        }
        AssetInfo assetInfo = (AssetInfo) other;
        if (!Intrinsics.areEqual(this.fileName, assetInfo.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, assetInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteUri, assetInfo.remoteUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, assetInfo.version)) {
            return false;
        }
        return this.assetType == assetInfo.assetType;
    }

    @Override
    public int hashCode() {
        // Starts from fileName.hashCode() * 31 and folds in name, remoteUri and version through
        // nested AppUtils.hashTimes calls, passing 31 each time, then adds the AssetType hash. It
        // dereferences fileName and assetType directly, relying on the constructor's non-null
        // rule.
        return this.assetType.hashCode() + AppUtils.hashTimes(this.version, AppUtils.hashTimes(this.remoteUri, AppUtils.hashTimes(this.name, this.fileName.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "CacheAssetInfo(fileName=" + this.fileName + ", name=" + this.name + ", remoteUri=" + this.remoteUri + ", version=" + this.version + ", assetType=" + this.assetType + ')';
    }
}
