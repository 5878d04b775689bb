/*
 * Fixed Sedan preset made of a glTF model, the shared ground material and a studio IBL
 * environment.
 */
package app.scene;

import kotlin.collections.CollectionsKt;

public final class SedanPreset {
    public static final SedanPreset INSTANCE = null;

    public static final  AssetStruct assetStruct = new AssetStruct("gen",
            CollectionsKt.listOf(new AssetInfo[]{new AssetInfo("file:///android_asset/models/gen/gen.gltf", "gen", "", "1.0", AssetType.MODEL_GLTF),
                    new AssetInfo("file:///android_asset/materials/ground", "ground", "", "1.0", AssetType.GROUND_PLANE_MATERIAL),
                    new AssetInfo("file:///android_asset/envs/studio_small_03_2k/studio_small_03_2k_ibl.ktx", "studio_small_03_2k", "", "1.0", AssetType.IBL)}),
            "Sedan");

    /**
     * Mask 268435455 is 2^28−1 and sets bits 0–27, so all 28 values, including configurationType,
     * take their defaults and the result matches the no-argument SceneConfiguration.
     */
    public static final SceneConfiguration sceneConfiguration = new SceneConfiguration(null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, 268435455);
}
