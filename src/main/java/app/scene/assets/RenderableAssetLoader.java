/*
 * Supplies the same Filament resources as the material-array loader, but finds named materials
 * through the asset's renderable entities. createMaterials keeps the asset's entities that have a
 * renderable component and whose names contain the query. It maps each to its renderable instance,
 * then to the material of primitive 0. createAssetMaterial does the same for the first entity with
 * an exact name, and returns null when there is none. Skybox, indirect light and compiled
 * materials are built from raw buffers on the engine passed at construction.
 */
package app.scene.assets;

import app.asset.filament.RenderResourceFactory;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Skybox;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.utils.KtxLoader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import util.collections.CollectionHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RenderableAssetLoader implements RenderResourceFactory {

    public final Engine engine;

    public RenderableAssetLoader(Engine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    @Override
    public Skybox createSkybox(ByteBuffer ktxData) {
        Intrinsics.checkNotNullParameter(ktxData, "buffer");
        return KtxLoader.INSTANCE.createSkybox(engine, ktxData, new KtxLoader.Options());
    }

    @Override
    public List<MaterialInstance> createMaterials(String s, FilamentAsset filamentAsset) {
        Intrinsics.checkNotNullParameter(s, "name");
        Intrinsics.checkNotNullParameter(filamentAsset, "asset");
        RenderableManager renderableManager = engine.getRenderableManager();
        Intrinsics.checkNotNullExpressionValue(renderableManager, "engine.renderableManager");
        int[] asset = filamentAsset.getEntities();
        Intrinsics.checkNotNullExpressionValue(asset, "asset.entities");

        List<Number> components = new ArrayList<>();
        // Entities without a renderable component are skipped first, because getInstance and
        // getMaterialInstanceAt below need one.
        for (int entityId : asset) {
            if (renderableManager.hasComponent(entityId)) {
                components.add(entityId);
            }
        }
        List<Number> entities = new ArrayList<>();
        for (Number entity : components) {
            int entityId = entity.intValue();
            String name1 = filamentAsset.getName(entityId);
            Intrinsics.checkNotNullExpressionValue(name1, "asset.getName(it)");
            // A case-sensitive substring test, so one query can select several entities; their
            // order follows the asset's entity array.
            if (name1.contains(s)) {
                entities.add(entity);
            }
        }
        List<Number> instances = new ArrayList<>(CollectionHelpers.sizeOrDefault(entities, 10));
        for (Number entity : entities) {
            int id = entity.intValue();
            // From here the list holds renderable instance handles rather than entity ids, which
            // is what getMaterialInstanceAt expects.
            instances.add(renderableManager.getInstance(id));
        }
        List<MaterialInstance> materials = new ArrayList<>(CollectionHelpers.sizeOrDefault(instances, 10));
        for (Number instance : instances) {
            int id = instance.intValue();
            // Only primitive 0 is read, so a mesh with several primitives contributes just its
            // first material.
            materials.add(renderableManager.getMaterialInstanceAt(id, 0));
        }
        return materials;
    }

    @Override
    public MaterialInstance createMaterial(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        // The payload runs from the buffer's position through its remaining bytes; each call
        // compiles a new Material.
        MaterialInstance instance = new Material.Builder()
                .payload(byteBuffer, byteBuffer.remaining())
                .build(engine)
                .createInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Builder().payload(buffer, buffer.remaining()).build(engine).createInstance()");
        return instance;
    }

    @Override
    public IndirectLight createIndirectLight(ByteBuffer ktxData, float intensity) {
        Intrinsics.checkNotNullParameter(ktxData, "buffer");
        IndirectLight indirectLight = KtxLoader.INSTANCE.createIndirectLight(engine, ktxData, new KtxLoader.Options());
        // Intensity is set after creation and replaces the loader's value.
        indirectLight.setIntensity(intensity);
        return indirectLight;
    }

    @Override
    public MaterialInstance createAssetMaterial(String name, FilamentAsset asset) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(asset, "asset");
        RenderableManager manager = engine.getRenderableManager();
        Intrinsics.checkNotNullExpressionValue(manager, "engine.renderableManager");
        int entity = asset.getFirstEntityByName(name);        // find the entity by name
        // Zero is Filament's null entity, which getFirstEntityByName yields when no entity has the
        // name.
        if (entity != 0) {
            // A named entity may carry no renderable component, for example a pure transform node;
            // that case also falls through to null.
            if (manager.hasComponent(entity)) {
                int primIdx = 0;                // primitive if multiple in mesh
                return manager.getMaterialInstanceAt(manager.getInstance(entity), primIdx);
            }
        }
        return null;
    }

}
