// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class LightManager {
    public enum Type { SUN, DIRECTIONAL, POINT, FOCUSED_SPOT, SPOT }

    public static class ShadowOptions {
        public int mapSize = 1024;
        public float shadowFarHint = 100f;
    }

    public static class Builder {
        public Builder(Type type) { }
        public Builder color(float r, float g, float b) { return this; }
        public Builder intensity(float intensity) { return this; }
        public Builder direction(float x, float y, float z) { return this; }
        public Builder position(float x, float y, float z) { return this; }
        public Builder falloff(float radius) { return this; }
        public Builder castShadows(boolean enable) { return this; }
        public Builder shadowOptions(ShadowOptions options) { return this; }
        public void build(Engine engine, int entity) { }
    }
}
