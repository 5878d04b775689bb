/*
 * Mutable holder of three zero-filled, three-element double arrays for position, rotation and
 * scale.
 */
package app.scene;

public final class Transform {
    public double[] positions = new double[3];
    public double[] rotations = new double[3];
    public double[] scales = new double[3];
}
