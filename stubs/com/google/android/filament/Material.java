// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

import java.nio.Buffer;

public class Material {
    private final String name;

    public Material(String name) { this.name = name; }

    public String getName() { return name; }
    public MaterialInstance createInstance() { return new MaterialInstance(name); }
    public MaterialInstance getDefaultInstance() { return new MaterialInstance(name); }

    public static class Builder {
        public Builder payload(Buffer buffer, int size) { return this; }
        public Material build(Engine engine) { return new Material("material"); }
    }
}
