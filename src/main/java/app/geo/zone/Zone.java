package app.geo.zone;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state; subclasses keep only what they store themselves.
 */
public abstract class Zone {
    // The base constructor keeps none of its arguments.
    public Zone(long id, String name, String description, DefaultConstructorMarker marker) {
    }
}
