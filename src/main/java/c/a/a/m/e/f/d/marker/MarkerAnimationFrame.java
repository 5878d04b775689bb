/*
 * Called on each frame of a marker animation. It moves the marker along a straight line between
 * two coordinates and changes its height linearly at the same time, using the animator's fraction
 * for both. While map scrolling is disabled, it also draws a polyline from the previous frame's
 * point, then keeps that previous point in a shared ref for the next frame.
 */
package c.a.a.m.e.f.d.marker;

import android.animation.ValueAnimator;

import app.geo.location.Coordinates;
import c.a.a.m.e.f.map.MapView2;
import c.a.a.m.e.f.map.MarkerAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MarkerAnimationFrame extends Lambda implements Function1 {
    public final Coordinates toPoint;
    public final Coordinates fromPoint;
    public final float toHeight;
    public final float fromHeight;
    public final MarkerAnimationState state;
    public final int markerId;
    /**
     * Holds the point placed by the previous frame; its first value is whatever the caller stored
     * in the ref.
     */
    public final Ref.ObjectRef<Coordinates> lastPoint;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ValueAnimator valueAnimator = (ValueAnimator) obj;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        double fraction = animatedFraction;
        float remaining = 1 - animatedFraction;
        double remainingFraction = remaining;
        // Linear interpolation: from latitude 10 to 20 at fraction 0.25 gives 10 × 0.75 + 20 ×
        // 0.25 = 12.5.
        double latitude = this.fromPoint.latitude * remainingFraction + this.toPoint.latitude * fraction;
        double longitude = this.fromPoint.longitude * remainingFraction + fraction * this.toPoint.longitude;
        // The height blends in the same way: from 0 to 8 at fraction 0.25 gives 2.
        float height = remaining * this.fromHeight + animatedFraction * this.toHeight;
        Coordinates point = new Coordinates(latitude, longitude);
                // The marker is placed again on every frame under the same id, centered on the
                // interpolated point.
                this.state.map.addMarker(this.markerId, null, point, null, MarkerAnchor.CENTER, height, false, 0, null);
        // The trail is drawn only while scrolling is disabled, and scrolling is set back to
        // disabled after each draw.
        if (!this.state.map.isScrollEnabled()) {
            MapView2 mapView2 = this.state.map;
            mapView2.drawPolyline(0, 14, this.lastPoint.element);
            this.state.map.setScrollEnabled(false);
        }
        // Updated after drawing, so the next frame's polyline starts at the point placed in this
        // frame.
        this.lastPoint.element = point;
        return Unit.INSTANCE;
    }

    public MarkerAnimationFrame(Coordinates toPoint, Coordinates fromPoint, float toHeight, float fromHeight, MarkerAnimationState state, int markerId, Ref.ObjectRef<Coordinates> lastPoint) {
        // Declares this lambda's arity as 1, matching Function1.
        super(1);
        this.toPoint = toPoint;
        this.fromPoint = fromPoint;
        this.toHeight = toHeight;
        this.fromHeight = fromHeight;
        this.state = state;
        this.markerId = markerId;
        this.lastPoint = lastPoint;
    }
}
