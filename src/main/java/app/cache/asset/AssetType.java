/*
 * Kinds of asset. Gson writes each as its @SerializedName value, so GROUND_PLANE_MATERIAL travels
 * as ground.
 */
package app.cache.asset;

import com.google.gson.annotations.SerializedName;

public enum AssetType {
    @SerializedName("model_glb")
    MODEL_GLB,
    @SerializedName("model_gltf")
    MODEL_GLTF,
    @SerializedName("texture")
    TEXTURE,
    @SerializedName("skybox")
    SKYBOX,
    @SerializedName("ibl")
    IBL,
    @SerializedName("ground")
    GROUND_PLANE_MATERIAL
}
