// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();

    public boolean hasComponent(int entity) { return true; }
    public int getInstance(int entity) {
        transforms.computeIfAbsent(entity, e -> new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        return entity;
    }
    public void setTransform(int instance, float[] localTransform) { transforms.put(instance, localTransform.clone()); }
    public float[] getTransform(int instance, float[] out) {
        float[] value = transforms.get(getInstance(instance));
        if (out == null) out = new float[16];
        System.arraycopy(value, 0, out, 0, 16);
        return out;
    }
    void destroy(int entity) { transforms.remove(entity); }
}
