/*
 * Pairs an AssetStruct with an optional SceneConfiguration and preview URI and a required
 * BundleStatus. A second constructor takes a bit mask that swaps selected arguments for defaults,
 * which is how the mapper leaves out the preview and the status. Equality and hashing cover all
 * four fields.
 */
package app.scene;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfo {
    public final AssetStruct assetStruct;
    public final SceneConfiguration sceneConfiguration;
    public final BundleStatus status;
    public final String previewUri;
    /**
     * sceneConfiguration and previewUri may be null; assetStruct and status may not.
     */
    public BundleInfo(final AssetStruct assetStruct, final SceneConfiguration sceneConfiguration,
                      final String previewUri, final BundleStatus status) {
        Intrinsics.checkNotNullParameter(assetStruct, "assetStruct");
        Intrinsics.checkNotNullParameter(status, "status");
        this.assetStruct = assetStruct;
        this.sceneConfiguration = sceneConfiguration;
        this.previewUri = previewUri;
        this.status = status;
    }

    // Arguments whose bit is set in mask take their default value.
    public BundleInfo(final AssetStruct assetStruct, final SceneConfiguration sceneConfiguration,
                      String previewUri, final BundleStatus status, final int mask) {
        // Bit 4 clears previewUri and bit 8 forces READY. Bits 1 and 2 change nothing, so
        // assetStruct and sceneConfiguration always come from the arguments. For example, mask 12
        // yields a null previewUri and status READY, whatever was passed.
        BundleStatus resolvedStatus = status;
        if ((mask & 4) != 0) previewUri = null;
        if ((mask & 8) != 0) resolvedStatus = BundleStatus.READY;
        // The status check runs after the default is applied, so a null status is accepted
        // whenever bit 8 is set.
        Intrinsics.checkNotNullParameter(assetStruct, "assetStruct");
        Intrinsics.checkNotNullParameter(resolvedStatus, "status");
        this.assetStruct = assetStruct;
        this.sceneConfiguration = sceneConfiguration;
        this.previewUri = previewUri;
        this.status = resolvedStatus;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BundleInfo)) return false;
        final BundleInfo that = (BundleInfo) other;
        if (!Intrinsics.areEqual(this.assetStruct, that.assetStruct)) return false;
        if (!Intrinsics.areEqual(this.sceneConfiguration, that.sceneConfiguration)) return false;
        if (!Intrinsics.areEqual(this.previewUri, that.previewUri)) return false;
        return this.status == that.status;
    }

    /**
     * Absent nullable fields contribute 0, so a BundleInfo with no configuration or preview still
     * hashes.
     */
    @Override
    public int hashCode() {
        int result = this.assetStruct.hashCode();
        result = 31 * result + (this.sceneConfiguration == null ? 0 : this.sceneConfiguration.hashCode());
        result = 31 * result + (this.previewUri == null ? 0 : this.previewUri.hashCode());
        result = 31 * result + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BundleInfo(");
        sb.append("assetStruct=").append(this.assetStruct);
        sb.append(", sceneConfiguration=").append(this.sceneConfiguration);
        sb.append(", previewUri=").append(this.previewUri);
        sb.append(", status=").append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
