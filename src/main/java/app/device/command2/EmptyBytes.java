/*
 * Holds one zero-length array that the commands without a payload pass as their data.
 */
package app.device.command2;

public final class EmptyBytes {
    public static final byte[] EMPTY = {};
}
