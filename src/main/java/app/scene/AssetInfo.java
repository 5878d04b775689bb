package app.scene;

import kotlin.jvm.internal.Intrinsics;

public final class AssetInfo {

    public final String fileName;
    public final String name;
    public final String remoteUri;
    public final String version;
    public final AssetType assetType;

    public AssetInfo(final String fileName, final String name, final String remoteUri,
                     final String version, final AssetType assetType) {
        // Each argument is checked for null before any assignment, so no partly built AssetInfo
        // exists and hashCode can call hashCode on every field directly.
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

    /**
     * Two entries that differ only in version are not equal, so the same asset at two versions
     * counts twice in a set or map.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AssetInfo)) return false;
        final AssetInfo that = (AssetInfo) other;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.remoteUri, that.remoteUri)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        return this.assetType == that.assetType;
    }

    @Override
    public int hashCode() {
        int result = this.fileName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.remoteUri.hashCode();
        result = 31 * result + this.version.hashCode();
        result = 31 * result + this.assetType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AssetInfo(");
        sb.append("fileName=").append(this.fileName);
        sb.append(", name=").append(this.name);
        sb.append(", remoteUri=").append(this.remoteUri);
        sb.append(", version=").append(this.version);
        sb.append(", assetType=").append(this.assetType);
        sb.append(')');
        return sb.toString();
    }
}
