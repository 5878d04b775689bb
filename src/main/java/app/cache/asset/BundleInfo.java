/*
 * Serializable holder pairing an AssetBundle and a SceneConfiguration with a preview URI and a
 * BundleStatus; any of the four may be null. equals and hashCode cover all four fields in the same
 * order. AssetBundle and SceneConfiguration keep Object's identity equality, so two BundleInfo
 * values are equal only when they share those very instances or both hold null there.
 */
package app.cache.asset;

import app.scene.BundleStatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfo implements Serializable {
    @SerializedName("assetStruct")
    private final AssetBundle assetStruct;
    @SerializedName("previewUri")
    private final String previewUri;
    @SerializedName("sceneConfiguration")
    private final SceneConfiguration sceneConfiguration;
    @SerializedName("status")
    private final BundleStatus status;

    /**
     * Delegates with four nulls, giving an empty bundle info. It also gives Gson a no-argument
     * constructor to call.
     */
    public BundleInfo() {
        this(null, null, null, null);
    }

    /**
     * No argument is checked, so null is stored as given for any field.
     */
    public BundleInfo(AssetBundle assetBundle, SceneConfiguration sceneConfiguration, String previewUri, BundleStatus bundleStatus) {
        this.assetStruct = assetBundle;
        this.sceneConfiguration = sceneConfiguration;
        this.previewUri = previewUri;
        this.status = bundleStatus;
    }

    public final AssetBundle getAssetStruct() {
        return this.assetStruct;
    }

    public final String getPreviewUri() {
        return this.previewUri;
    }

    public final SceneConfiguration getSceneConfiguration() {
        return this.sceneConfiguration;
    }

    public final BundleStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleInfo)) {
            return false;
        }
        BundleInfo bundleInfo = (BundleInfo) other;
        // For non-null values, areEqual on these two fields ends in Object.equals, which is a
        // reference check.
        if (!Intrinsics.areEqual(this.assetStruct, bundleInfo.assetStruct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sceneConfiguration, bundleInfo.sceneConfiguration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUri, bundleInfo.previewUri)) {
            return false;
        }
        return this.status == bundleInfo.status;
    }

    @Override
    public int hashCode() {
        AssetBundle assetBundle = this.assetStruct;
        int statusHash = 0;
        int assetHash = (assetBundle == null ? 0 : assetBundle.hashCode()) * 31;
        SceneConfiguration sceneConfiguration = this.sceneConfiguration;
        int sceneHash = (assetHash + (sceneConfiguration == null ? 0 : sceneConfiguration.hashCode())) * 31;
        String previewUri = this.previewUri;
        int previewHash = (sceneHash + (previewUri == null ? 0 : previewUri.hashCode())) * 31;
        BundleStatus bundleStatus = this.status;
        if (bundleStatus != null) {
            statusHash = bundleStatus.hashCode();
        }
        return previewHash + statusHash;
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString. For AssetBundle and SceneConfiguration
        // that is Object's default class-and-hash form.
        return "CacheBundleInfoDto(assetStruct=" + this.assetStruct + ", sceneConfiguration=" + this.sceneConfiguration + ", previewUri=" + ((Object) this.previewUri) + ", status=" + this.status + ')';
    }
}
