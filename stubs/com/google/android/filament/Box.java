// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Box {
    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) { }
}
