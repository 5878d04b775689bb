/*
 * Keeps no state: the constructor takes a debugging flag and stores nothing.
 */
package app.keypath;

public final class Flags {

    public Flags(boolean debugging) {
    }
}
