// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class Camera {
    public enum Fov { VERTICAL, HORIZONTAL }

    public final double[] lookAt = new double[9];

    public void setProjection(double fovInDegrees, double aspect, double near, double far, Fov direction) { }
    public void lookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ, double upX, double upY, double upZ) {
        double[] values = {eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ};
        System.arraycopy(values, 0, lookAt, 0, 9);
    }
}
