/*
 * Kinds of asset an AssetInfo can describe: models, textures, environments and materials.
 */
package app.scene;

public enum AssetType {
    MODEL_GLB,
    MODEL_GLTF,
    TEXTURE,
    SKYBOX,
    IBL,
    GROUND_PLANE_MATERIAL,
}
