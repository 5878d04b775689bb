package c.a.a.m.e.f.map;

import android.graphics.drawable.Drawable;

import app.geo.location.Coordinates;

import java.util.List;

import y.a.k2.n0;

/**
 * Map abstraction that works through integer ids, so callers never hold the provider's own
 * objects.
 */
public interface MapView2 {
    void drawCircle(int id, int fillColor, int strokeColor, Coordinates center, int radius);

    /**
     * height and color are boxed, so callers may pass null for them.
     */
    void addMarker(int id, Drawable icon, Coordinates position, String title, MarkerAnchor anchor, Float height, boolean flat, int zIndex, Integer color);

    void drawPolygon(int id, int color, List<Coordinates> points);

    void drawPolygonWithHoles(int id, int fillColor, int strokeColor, List<Coordinates> points);

    /**
     * Takes varargs, so a single point may be passed.
     */
    void drawPolyline(int id, int width, Coordinates... points);

    boolean isScrollEnabled();

    n0<Boolean> observeCameraMoves();

    void setCallback(Callback callback);

    void setScrollEnabled(boolean enabled);
}
