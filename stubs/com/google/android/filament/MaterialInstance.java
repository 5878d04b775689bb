// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class MaterialInstance {
    private final String name;
    /** The parameters set, by name: float[] for colours and vectors, Float or Boolean otherwise. */
    public final Map<String, Object> parameters = new HashMap<>();

    public MaterialInstance(String name) { this.name = name; }

    public String getName() { return name; }
    public void setParameter(String name, float x) { parameters.put(name, x); }
    public void setParameter(String name, boolean x) { parameters.put(name, x); }
    public void setParameter(String name, float x, float y, float z) { parameters.put(name, new float[] {x, y, z}); }
    public void setParameter(String name, float x, float y, float z, float w) { parameters.put(name, new float[] {x, y, z, w}); }
    public void setParameter(String name, Colors.RgbType type, float r, float g, float b) { parameters.put(name, new float[] {r, g, b}); }
    public void setParameter(String name, Colors.RgbaType type, float r, float g, float b, float a) { parameters.put(name, new float[] {r, g, b, a}); }
    public void setParameter(String name, Texture texture, TextureSampler sampler) { parameters.put(name, texture); }
}
