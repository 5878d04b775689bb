/*
 * Supplies Filament rendering resources from raw buffers and loaded glTF assets, all created on
 * the one engine given at construction. Skyboxes and indirect lights come from KTX data through
 * KtxLoader, and a standalone material is compiled from a material package payload. Material
 * lookups by name scan the asset's own material instance array. createMaterials returns every
 * partial match, and createAssetMaterial returns the first exact match.
 */
package app.scene.assets;

import app.asset.filament.RenderResourceFactory;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Skybox;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.utils.KtxLoader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialAssetLoader implements RenderResourceFactory {

    public final Engine engine;

    public MaterialAssetLoader(Engine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    @Override
    public Skybox createSkybox(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        // Each call builds a new skybox from the KTX bytes with default loader options.
        return KtxLoader.INSTANCE.createSkybox(engine, byteBuffer, new KtxLoader.Options());
    }

    @Override
    public List<MaterialInstance> createMaterials(String s, FilamentAsset filamentAsset) {
        Intrinsics.checkNotNullParameter(s, "name");
        Intrinsics.checkNotNullParameter(filamentAsset, "asset");
        MaterialInstance[] asset = filamentAsset.getMaterialInstances();
        Intrinsics.checkNotNullExpressionValue(asset, "asset.materialInstances");
        List<MaterialInstance> filter = new ArrayList<>();
        for (MaterialInstance item : asset) {
            String name1 = item.getName();
            Intrinsics.checkNotNullExpressionValue(name1, "it.name");
            // The match is a case-sensitive substring test, so "Body" selects "CarBody" and
            // "BodyTrim" alike; the result keeps the asset's order and is empty when nothing
            // matches.
            if (name1.contains(s)) {
                filter.add(item);
            }
        }
        return filter;
    }

    @Override
    public MaterialInstance createMaterial(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        // The payload reads from the buffer's current position through its remaining bytes, so the
        // buffer must be positioned at the start of the package; every call compiles a new
        // Material and returns one instance of it.
        MaterialInstance instance = new Material.Builder()

                .payload(byteBuffer, byteBuffer.remaining())
                .build(engine)
                .createInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Builder().payload(buffer, buffer.remaining()).build(engine).createInstance()");
        return instance;
    }

    @Override
    public IndirectLight createIndirectLight(ByteBuffer byteBuffer, float intensity) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        IndirectLight indirectLight = KtxLoader.INSTANCE.createIndirectLight(engine, byteBuffer, new KtxLoader.Options());
        // Intensity is applied after creation, overriding whatever the KTX loader set.
        indirectLight.setIntensity(intensity);
        return indirectLight;
    }

    @Override
    public MaterialInstance createAssetMaterial(String name, FilamentAsset asset) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(asset, "asset");
        MaterialInstance[] materialInstances = asset.getMaterialInstances();
        Intrinsics.checkNotNullExpressionValue(materialInstances, "asset.materialInstances");
        for (MaterialInstance instance : materialInstances) {
            // Only an exact name counts here, and the first instance in array order wins; areEqual
            // also tolerates an instance whose name is null.
            if (Intrinsics.areEqual(instance.getName(), name)) {
                return instance;
            }
        }
        // Null signals that no instance carries this name, so callers must check the result.
        return null;
    }
}
