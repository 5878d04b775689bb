/*
 * Pairs a map view with a flag that says whether a marker animation is running.
 */
package c.a.a.m.e.f.d.marker;

import c.a.a.m.e.f.map.MapView2;

public final class MarkerAnimationState {
    public boolean animating;
    public final MapView2 map;

    public MarkerAnimationState(MapView2 map) {
        this.map = map;
    }
}
