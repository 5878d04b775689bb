/*
 * Circular zone defined by a center coordinate and a float radius. It null-checks the name,
 * description and center, then stores only the center and the radius.
 */
package app.geo.zone;

import app.geo.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class CircleZone extends Zone {
    public final Coordinates center;
    /**
     * The radius is not checked for sign or zero.
     */
    public final float radius;

    public CircleZone(long id, String name, String description, Coordinates center, float radius) {
        // The marker argument is null, as the Zone constructor takes it only as a placeholder.
        super(id, name, description, null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.radius = radius;
    }
}
