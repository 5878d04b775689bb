/*
 * Declares what a map view offers its callers: drawing circles, markers, polygons and polylines at
 * Coordinates, turning scrolling on and off, setting a callback, and a StateFlow of camera moves.
 */
package c.a.a.m.e.f.map

import android.graphics.drawable.Drawable

import app.geo.location.Coordinates

import kotlinx.coroutines.flow.StateFlow

interface MapView2 {
    fun drawCircle(strokeColor: Int, strokeWidth: Int, fillColor: Int, center: Coordinates, radius: Int)

    /**
     * Only id, icon and position must be given; the rest default to no title, a centred anchor, no
     * rotation, not flat and zIndex 0.
     */
    fun addMarker(id: Int, icon: Drawable?, position: Coordinates, title: String? = null, anchor: MarkerAnchor = MarkerAnchor.CENTER, rotation: Float? = null, flat: Boolean = false, zIndex: Int = 0, size: Int? = null)

    fun drawPolygon(color: Int, width: Int, points: List<Coordinates>)

    fun drawPolygonWithHoles(strokeColor: Int, strokeWidth: Int, fillColor: Int, points: List<Coordinates>)

    fun drawPolyline(padding: Int, zoom: Int, vararg points: Coordinates)

    fun isScrollEnabled(): Boolean

    fun observeCameraMoves(): StateFlow<Boolean>

    fun setCallback(callback: Callback)

    fun setScrollEnabled(enabled: Boolean)
}
