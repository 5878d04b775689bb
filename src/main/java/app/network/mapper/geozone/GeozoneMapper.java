/*
 * Maps an API geozone to a domain zone by parsing its points text, a JSON array of two-number
 * arrays, with Gson. CIRCLE yields a circle centred on the first point. Any other type yields a
 * polygon through all points in order. Null names or descriptions become empty strings.
 */
package app.network.mapper.geozone;

import app.base.mapping.Mapper;
import app.geo.location.Coordinates;
import app.geo.zone.CircleZone;
import app.geo.zone.PolygonZone;
import app.geo.zone.Zone;

import api.geozone.GeoZone;
import api.geozone.ZoneType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeozoneMapper extends Mapper<Zone, GeoZone> {

    @Override
    public Zone map(GeoZone o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        final Gson gson = new Gson();
        final TypeToken<ArrayList<ArrayList<Double>>> pointsTypeToken = new PointsTypeToken();
        final Object fromJson = gson.fromJson(o2.getPoints(), pointsTypeToken.getType());
        // Gson returns null for null JSON input, which makes this check throw instead of mapping.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(o2.points, pointsTypeToken)");
        final ArrayList<ArrayList<Double>> points = (ArrayList<ArrayList<Double>>) fromJson;
        // An empty points list makes first throw NoSuchElementException in the circle branch; a
        // missing radius falls back to 1.0f.
        if (o2.getType() == ZoneType.CIRCLE) {
            // A circle zone takes its centre from the first point.
            return new CircleZone(o2.getId(), o2.getName() != null ? o2.getName() : "", o2.getDescription() != null ? o2.getDescription() : "", new Coordinates(CollectionsKt.first(points).get(0).doubleValue(), CollectionsKt.first(points).get(1).doubleValue()), o2.getRadius() != null ? o2.getRadius().floatValue() : 1.0f);
        } else {
            ArrayList<Coordinates> coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (ArrayList<Double> it : points) {
                // Index 0 then 1 of each inner array, so [55.7, 37.6] gives Coordinates(55.7,
                // 37.6); fewer than two numbers throws IndexOutOfBoundsException.
                coordinates.add(new Coordinates(it.get(0).doubleValue(), it.get(1).doubleValue()));
            }
            return new PolygonZone(o2.getId(), o2.getName() != null ? o2.getName() : "", o2.getDescription() != null ? o2.getDescription() : "", coordinates);
        }
    }
}
