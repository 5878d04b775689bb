package app.scene.gesture;

/**
 * Holds one mutable static nanosecond timestamp that any code in the process can read or
 * overwrite.
 */
public final class FrameTime {

    public static long lastChangeNanos;

}
