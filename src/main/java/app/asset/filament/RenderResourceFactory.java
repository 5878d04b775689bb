package app.asset.filament;

import com.google.android.filament.IndirectLight;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Skybox;
import com.google.android.filament.gltfio.FilamentAsset;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Factory for creating Filament rendering resources (indirect lights,
 * skyboxes, materials) from in-memory buffers and assets.
 */
public interface RenderResourceFactory {
    /** Creates an indirect light source from buffer data at the given intensity. */
    IndirectLight createIndirectLight(ByteBuffer byteBuffer, float intensity);

    /** Creates a skybox from buffer data. */
    Skybox createSkybox(ByteBuffer byteBuffer);

    /** Creates a material instance from buffer data. */
    MaterialInstance createMaterial(ByteBuffer byteBuffer);

    /** Creates a material instance for the given name and asset. */
    MaterialInstance createAssetMaterial(String name, FilamentAsset asset);

    /** Creates the material instances for the given name and asset. */
    List<MaterialInstance> createMaterials(String str, FilamentAsset asset);
}
