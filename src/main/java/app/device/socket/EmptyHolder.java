/*
 * Declares an empty final class with no members or behaviour.
 */
package app.device.socket;

public final class EmptyHolder {
}
