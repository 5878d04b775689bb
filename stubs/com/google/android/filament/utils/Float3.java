// Stand-in for Filament's Float3 vector (Filament is a renderer, not served here): the
// components that the app reads, nothing more.
package com.google.android.filament.utils;

public final class Float3 {
    private final float x;
    private final float y;
    private final float z;

    public Float3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Float3(float v) {
        this(v, v, v);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
