// Stand-in for Filament gltfio (a renderer no registry here serves): reads the glTF JSON for the
// names of its nodes, materials and animations, and keeps the animation times applied; draws nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class AssetLoader {
    private final Engine engine;

    /**
     * The material provider and entity manager passed in are not used here: entities come from
     * EntityManager.get() and materials are bare named instances, whereas Filament builds material
     * instances through the provider.
     */
    public AssetLoader(Engine engine, MaterialProvider materials, EntityManager entities) {
        this.engine = engine;
    }

    /** A .glb: a 12-byte header, then the JSON chunk (length, type, text). */
    public FilamentAsset createAssetFromBinary(ByteBuffer buffer) {
        ByteBuffer glb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (glb.remaining() < 20 || glb.getInt(0) != 0x46546C67) return null;
        // Only the JSON chunk is read and the binary chunk is skipped, so no geometry or textures
        // load here, unlike Filament.
        int length = glb.getInt(12);
        byte[] json = new byte[length];
        glb.position(20);
        glb.get(json);
        return parse(new String(json, StandardCharsets.UTF_8));
    }

    public FilamentAsset createAssetFromJson(ByteBuffer buffer) {
        byte[] json = new byte[buffer.remaining()];
        buffer.duplicate().get(json);
        return parse(new String(json, StandardCharsets.UTF_8));
    }

    /**
     * Frees nothing here; in Filament this destroys the asset's entities and components.
     */
    public void destroyAsset(FilamentAsset asset) { }

    public void destroy() { }

    private FilamentAsset parse(String text) {
        try {
            JSONObject gltf = new JSONObject(text);
            JSONArray materials = gltf.optJSONArray("materials");
            MaterialInstance[] instances = new MaterialInstance[materials == null ? 0 : materials.length()];
            for (int i = 0; i < instances.length; i++) instances[i] = new MaterialInstance(materials.getJSONObject(i).optString("name"));
            JSONArray nodes = gltf.optJSONArray("nodes");
            int count = nodes == null ? 0 : nodes.length();
            int[] entities = new int[count];
            String[] names = new String[count];
            JSONArray meshes = gltf.optJSONArray("meshes");
            for (int i = 0; i < count; i++) {
                JSONObject node = nodes.getJSONObject(i);
                entities[i] = EntityManager.get().create();
                names[i] = node.optString("name", null);
                if (node.has("mesh") && meshes != null) {
                    JSONArray primitives = meshes.getJSONObject(node.getInt("mesh")).getJSONArray("primitives");
                    RenderableManager.Builder builder = new RenderableManager.Builder(primitives.length());
                    for (int p = 0; p < primitives.length(); p++) {
                        int material = primitives.getJSONObject(p).optInt("material", -1);
                        builder.material(p, material < 0 ? new MaterialInstance("default") : instances[material]);
                    }
                    builder.build(engine, entities[i]);
                }
            }
            JSONArray animations = gltf.optJSONArray("animations");
            JSONArray accessors = gltf.optJSONArray("accessors");
            int animationCount = animations == null ? 0 : animations.length();
            String[] animationNames = new String[animationCount];
            float[] durations = new float[animationCount];
            for (int a = 0; a < animationCount; a++) {
                JSONObject animation = animations.getJSONObject(a);
                animationNames[a] = animation.optString("name", null);
                JSONArray samplers = animation.getJSONArray("samplers");
                for (int s = 0; s < samplers.length(); s++) {
                    JSONObject input = accessors.getJSONObject(samplers.getJSONObject(s).getInt("input"));
                    durations[a] = Math.max(durations[a], (float) input.getJSONArray("max").getDouble(0));
                }
            }
            JSONArray buffers = gltf.optJSONArray("buffers");
            int uriCount = 0;
            for (int b = 0; buffers != null && b < buffers.length(); b++) if (buffers.getJSONObject(b).has("uri")) uriCount++;
            String[] uris = new String[uriCount];
            for (int b = 0, u = 0; buffers != null && b < buffers.length(); b++) if (buffers.getJSONObject(b).has("uri")) uris[u++] = buffers.getJSONObject(b).getString("uri");
            return new FilamentAsset(EntityManager.get().create(), entities, names, instances, new Animator(animationNames, durations), uris);
        } catch (JSONException e) {
            return null;
        }
    }
}
