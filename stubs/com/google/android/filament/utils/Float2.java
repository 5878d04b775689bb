// Stand-in for Filament's Float2 vector (Filament is a renderer, not served here): the
// components that the app reads, nothing more.
package com.google.android.filament.utils;

public final class Float2 {
    private final float x;
    private final float y;

    public Float2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Float2(float v) {
        this(v, v);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
