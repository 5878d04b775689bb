// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Box {
    private final float[] center;
    private final float[] halfExtent;

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        center = new float[] {centerX, centerY, centerZ};
        halfExtent = new float[] {halfExtentX, halfExtentY, halfExtentZ};
    }

    public float[] getCenter() { return center; }
    public float[] getHalfExtent() { return halfExtent; }
}
