/*
 * Polygonal zone defined by a list of Coordinates. It null-checks the name, description and
 * points, then stores only the list.
 */
package app.geo.zone;

import java.util.List;

import app.geo.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class PolygonZone extends Zone {
    public final List<Coordinates> points;

    public PolygonZone(long id, String name, String description, List<Coordinates> points) {
        super(id, name, description, null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(points, "points");
        // The list is stored by reference. No minimum vertex count is enforced, so an empty list
        // is accepted.
        this.points = points;
    }
}
