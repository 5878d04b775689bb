// Stand-in for Filament's Float4 vector (Filament is a renderer, not served here): the
// components that the app reads, nothing more.
package com.google.android.filament.utils;

public final class Float4 {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Float4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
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

    public float getW() {
        return w;
    }
}
