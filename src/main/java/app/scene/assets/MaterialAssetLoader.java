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

import x.q.b.j;

/**
 * Resolves materials from the asset's own material-instance list, by instance name rather than
 * entity name.
 */
public final class MaterialAssetLoader implements RenderResourceFactory {

    public final Engine engine;

    public MaterialAssetLoader(Engine engine) {
        j.e(engine, "engine");
        this.engine = engine;
    }

    @Override
    public Skybox createSkybox(ByteBuffer byteBuffer) {
        j.e(byteBuffer, "buffer");
        return KtxLoader.INSTANCE.createSkybox(engine, byteBuffer, new KtxLoader.Options());
    }

    @Override
    public List<MaterialInstance> createMaterials(String s, FilamentAsset filamentAsset) {
        j.e(s, "name");
        j.e(filamentAsset, "asset");
        MaterialInstance[] asset = filamentAsset.getMaterialInstances();
        j.d(asset, "asset.materialInstances");
        // Matches keep the order of the asset's array. An empty list comes back when no instance
        // name matches.
        List<MaterialInstance> filter = new ArrayList<>();
        for (MaterialInstance item : asset) {
            String name1 = item.getName();
            j.d(name1, "it.name");
            if (x.v.e.c(name1, s, false, 2)) {
                filter.add(item);
            }
        }
        return filter;
    }

    @Override
    public MaterialInstance createMaterial(ByteBuffer byteBuffer) {
        j.e(byteBuffer, "buffer");
        // Each call compiles a new Material from remaining() bytes, starting at the buffer's
        // position.
        MaterialInstance instance = new Material.Builder()

                .payload(byteBuffer, byteBuffer.remaining())
                .build(engine)
                .createInstance();
        j.d(instance, "Builder().payload(buffer, buffer.remaining()).build(engine).createInstance()");
        return instance;
    }

    @Override
    public IndirectLight createIndirectLight(ByteBuffer byteBuffer, float intensity) {
        j.e(byteBuffer, "buffer");
        IndirectLight indirectLight = KtxLoader.INSTANCE.createIndirectLight(engine, byteBuffer, new KtxLoader.Options());
        indirectLight.setIntensity(intensity);
        return indirectLight;
    }

    @Override
    public MaterialInstance createAssetMaterial(String name, FilamentAsset asset) {
        j.e(name, "name");
        j.e(asset, "asset");
        MaterialInstance[] materialInstances = asset.getMaterialInstances();
        j.d(materialInstances, "asset.materialInstances");
        // The first exact name match wins, so later instances with the same name are never
        // returned. Null means nothing matched.
        for (MaterialInstance instance : materialInstances) {
            if (j.a(instance.getName(), name)) {
                return instance;
            }
        }
        return null;
    }
}
