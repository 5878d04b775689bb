/*
 * Wraps one immutable boolean, set once at construction.
 */
package app.pin;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(final boolean enabled) {
        this.enabled = enabled;
    }
}
