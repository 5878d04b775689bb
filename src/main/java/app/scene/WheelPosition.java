/*
 * The four wheel corners: front or rear, left or right.
 */
package app.scene;

public enum WheelPosition {
    FRONT_LEFT,
    FRONT_RIGHT,
    REAR_LEFT,
    REAR_RIGHT,
}
