/*
 * Fixed EV preset made of a GLB model, the ground material and a studio IBL environment, plus a
 * mostly defaulted scene configuration.
 */
package app.scene;

import kotlin.collections.CollectionsKt;

public final class EvI3Preset {
    public static final EvI3Preset INSTANCE = null;

    public static final AssetStruct assetStruct = new AssetStruct("ev_i3",
            CollectionsKt.listOf(new AssetInfo[]{new AssetInfo("file:///android_asset/models/ev_i3/ev_i3.glb", "bmw", "", "1.0", AssetType.MODEL_GLB),
                    new AssetInfo("file:///android_asset/materials/ground", "ground", "", "1.0", AssetType.GROUND_PLANE_MATERIAL),
                    new AssetInfo("file:///android_asset/envs/studio_small_03_2k/studio_small_03_2k_ibl.ktx", "studio_small_03_2k", "", "1.0", AssetType.IBL)}), "EV");

    /**
     * Mask 134119423 is 2^27−1 minus bits 15 and 16, so only trunkColor and hoodColor keep the
     * names passed here. Bit 27 is clear, so BY_MATERIAL_NAME replaces the entity-name default.
     */
    public static final SceneConfiguration sceneConfiguration = new SceneConfiguration(null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, "trunk_material", "hood_material", null, null,
            null, null, null, null, null, null, null, null, NameMatchMode.BY_MATERIAL_NAME, 134119423);
}
