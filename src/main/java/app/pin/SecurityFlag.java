/*
 * Wraps one immutable locked boolean, fixed when the object is constructed.
 */
package app.pin;

public final class SecurityFlag {
    public final boolean locked;

    public SecurityFlag(final boolean locked) {
        this.locked = locked;
    }
}
