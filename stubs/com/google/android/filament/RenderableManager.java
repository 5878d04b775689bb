// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class RenderableManager {
    /** Per renderable entity: its materials by primitive index and its layer mask. */
    private final Map<Integer, Map<Integer, MaterialInstance>> materials = new HashMap<>();
    private final Map<Integer, Integer> layers = new HashMap<>();

    public enum PrimitiveType { POINTS, LINES, TRIANGLES }

    public boolean hasComponent(int entity) { return materials.containsKey(entity); }
    /**
     * Hands back the entity itself even when it has no renderable, whereas Filament returns 0 for
     * such an entity.
     */
    public int getInstance(int entity) { return entity; }
    public void setMaterialInstanceAt(int instance, int primitiveIndex, MaterialInstance material) {
        materials.computeIfAbsent(instance, e -> new HashMap<>()).put(primitiveIndex, material);
    }
    public MaterialInstance getMaterialInstanceAt(int instance, int primitiveIndex) {
        Map<Integer, MaterialInstance> byPrimitive = materials.get(instance);
        return byPrimitive == null ? null : byPrimitive.get(primitiveIndex);
    }
    public void setLayerMask(int instance, int select, int values) {
        int mask = layers.getOrDefault(instance, 0xff);
        layers.put(instance, (mask & ~select) | (values & select));
    }
    public int getLayerMask(int instance) { return layers.getOrDefault(instance, 0xff); }
    void destroy(int entity) { materials.remove(entity); layers.remove(entity); }

    public static class Builder {
        private final Map<Integer, MaterialInstance> materials = new HashMap<>();

        public Builder(int count) { }
        public Builder boundingBox(Box box) { return this; }
        /**
         * Geometry, bounds and shadow flags are dropped here; only the materials reach the manager
         * at build.
         */
        public Builder geometry(int index, PrimitiveType type, VertexBuffer vertices, IndexBuffer indices, int offset, int count) { return this; }
        public Builder material(int index, MaterialInstance material) { materials.put(index, material); return this; }
        public Builder castShadows(boolean enabled) { return this; }
        public Builder receiveShadows(boolean enabled) { return this; }
        public void build(Engine engine, int entity) {
            engine.getRenderableManager().materials.put(entity, new HashMap<>(materials));
        }
    }
}
