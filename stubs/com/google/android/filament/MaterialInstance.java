// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class MaterialInstance {
    private final String name;
    /** The colours set, by parameter name. */
    public final Map<String, Object> parameters = new HashMap<>();

    public MaterialInstance(String name) { this.name = name; }

    public String getName() { return name; }
    public void setParameter(String name, Colors.RgbaType type, float r, float g, float b, float a) { parameters.put(name, new float[] {r, g, b, a}); }
}
