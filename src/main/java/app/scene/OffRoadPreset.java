/*
 * Fixed Off-Road preset made of a GLB model, the ground material and an autoshop IBL environment.
 */
package app.scene;

import kotlin.collections.CollectionsKt;

public final class OffRoadPreset {
    public static final OffRoadPreset INSTANCE = null;

    public static final AssetStruct assetStruct = new AssetStruct("def",
            CollectionsKt.listOf(new AssetInfo[]{new AssetInfo("file:///android_asset/models/def/def.glb", "def", "", "1.0", AssetType.MODEL_GLB),
                    new AssetInfo("file:///android_asset/materials/ground", "ground", "", "1.0", AssetType.GROUND_PLANE_MATERIAL),
                    new AssetInfo("file:///android_asset/envs/autoshop_01_2k/autoshop_01_2k_ibl.ktx", "autoshop_01_2k", "", "1.0", AssetType.IBL)}),
            "Off-Road");
    /**
     * Mask 134217727 is 2^27−1 and sets bits 0–26, so every name takes its default. Bit 27 stays
     * clear, so the BY_MATERIAL_NAME passed here replaces the entity-name default.
     */
    public static final SceneConfiguration sceneConfiguration = new SceneConfiguration(null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, NameMatchMode.BY_MATERIAL_NAME, 134217727);
}
