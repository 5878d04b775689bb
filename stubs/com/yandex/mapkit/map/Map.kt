// Stand-in for Yandex MapKit's map and map objects (a map renderer that no registry here serves):
// only the members the app calls. Nothing is drawn; the map keeps its camera, night mode and the
// objects put on it (placemarks, lines, polygons, circles with their colours and widths), so that
// a run can read them back.
package com.yandex.mapkit.map

import android.graphics.PointF
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.runtime.image.ImageProvider
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max

data class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

enum class CameraUpdateReason { GESTURES, APPLICATION }

interface CameraListener {
    fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean)
}

class Map {
    var cameraPosition = CameraPosition(Point(0.0, 0.0), 1f, 0f, 0f)
        private set
    var isNightModeEnabled = false
    val mapObjects = MapObjectCollection()
    val cameraListeners = mutableListOf<CameraListener>()

    fun addCameraListener(listener: CameraListener) {
        cameraListeners.add(listener)
    }

    fun removeCameraListener(listener: CameraListener) {
        cameraListeners.remove(listener)
    }

    /** The camera that shows the whole box: its centre, at the largest zoom whose 256-pixel world still holds the box's span. */
    fun cameraPosition(box: BoundingBox): CameraPosition {
        val span = max(box.northEast.latitude - box.southWest.latitude, box.northEast.longitude - box.southWest.longitude)
        val zoom = if (span <= 0.0) 21f else floor(ln(360.0 / span) / ln(2.0)).toFloat().coerceIn(0f, 21f)
        val center = Point((box.southWest.latitude + box.northEast.latitude) / 2, (box.southWest.longitude + box.northEast.longitude) / 2)
        return CameraPosition(center, zoom, 0f, 0f)
    }

    @JvmOverloads
    fun move(position: CameraPosition, animation: Animation? = null, callback: Any? = null) {
        cameraPosition = position
        cameraListeners.toList().forEach { it.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true) }
    }
}

enum class RotationType { NO_ROTATION, ROTATE }

class IconStyle {
    var anchorPoint: PointF? = null
    var rotation: RotationType = RotationType.NO_ROTATION
    var z: Float? = null

    fun setAnchor(anchor: PointF): IconStyle = apply { anchorPoint = anchor }
    fun setRotationType(type: RotationType): IconStyle = apply { rotation = type }
    fun setZIndex(zIndex: Float): IconStyle = apply { z = zIndex }
}

open class MapObject {
    var zIndex = 0f
    var userData: Any? = null
}

class PlacemarkMapObject(var geometry: Point) : MapObject() {
    var direction = 0f
    var image: ImageProvider? = null
    var style: IconStyle? = null

    fun setIcon(icon: ImageProvider) {
        image = icon
    }

    fun setIconStyle(iconStyle: IconStyle) {
        style = iconStyle
    }
}

class PolylineMapObject(val geometry: Polyline) : MapObject() {
    var strokeColor = 0
    var strokeWidth = 5f
}

class PolygonMapObject(val geometry: Polygon) : MapObject() {
    var strokeColor = 0
    var strokeWidth = 1f
    var fillColor = 0
}

class CircleMapObject(val geometry: Circle, val strokeColor: Int, val strokeWidth: Float, val fillColor: Int) : MapObject()

/** The objects on the map, in the order they were added; collections nest. */
class MapObjectCollection : MapObject() {
    val objects = mutableListOf<MapObject>()

    private fun <T : MapObject> add(item: T): T = item.also { objects.add(it) }

    fun addCollection(): MapObjectCollection = add(MapObjectCollection())
    fun addPlacemark(point: Point): PlacemarkMapObject = add(PlacemarkMapObject(point))
    fun addPolyline(polyline: Polyline): PolylineMapObject = add(PolylineMapObject(polyline))
    fun addPolygon(polygon: Polygon): PolygonMapObject = add(PolygonMapObject(polygon))
    fun addCircle(circle: Circle, strokeColor: Int, strokeWidth: Float, fillColor: Int): CircleMapObject =
        add(CircleMapObject(circle, strokeColor, strokeWidth, fillColor))
}
