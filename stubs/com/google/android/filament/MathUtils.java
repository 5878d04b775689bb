// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class MathUtils {
    /** Writes the tangent frame quaternion (a plain identity here) at offset 0. */
    public static void packTangentFrame(float tx, float ty, float tz, float bx, float by, float bz, float nx, float ny, float nz, float[] quaternion) {
        quaternion[0] = 0f;
        quaternion[1] = 0f;
        quaternion[2] = 0f;
        quaternion[3] = 1f;
    }
}
