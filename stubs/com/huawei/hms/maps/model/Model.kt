// Stand-in for Huawei Map Kit's model types (a map renderer that no registry here serves): plain
// holders of the options the app sets, and the map objects made from them.
package com.huawei.hms.maps.model

import android.content.Context
import android.graphics.Bitmap

/**
 * Coordinates are kept exactly as given, unlike Map Kit's LatLng, which clamps latitude to ±90 and
 * wraps longitude into ±180.
 */
data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        /**
         * Takes the plain minimum and maximum longitudes, so points on either side of the 180th
         * meridian give bounds that run the long way round the globe, unlike the map kit's
         * builder, which picks the narrower span.
         */
        fun build(): LatLngBounds = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        )
    }
}

class CameraPosition(@JvmField val target: LatLng?, @JvmField val zoom: Float) {
    class Builder {
        private var target: LatLng? = null
        private var zoom = 0f

        fun target(target: LatLng): Builder = apply { this.target = target }
        fun zoom(zoom: Float): Builder = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }
}

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}

/** A style read from a raw resource; the stand-in keeps its JSON text. */
class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context?, resourceId: Int): MapStyleOptions =
            MapStyleOptions(requireNotNull(context).resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}

class MarkerOptions {
    var position: LatLng? = null; private set
    var zIndex = 0f; private set
    var flat = false; private set
    var rotation = 0f; private set
    var icon: BitmapDescriptor? = null; private set
    var title: String? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set

    fun position(value: LatLng) = apply { position = value }
    fun zIndex(value: Float) = apply { zIndex = value }
    fun flat(value: Boolean) = apply { flat = value }
    fun rotation(value: Float) = apply { rotation = value }
    fun icon(value: BitmapDescriptor) = apply { icon = value }
    fun title(value: String) = apply { title = value }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
}

class Marker(val options: MarkerOptions, private val onMap: MutableList<Marker>? = null) {
    var position: LatLng? = options.position
    var rotation: Float = options.rotation
    fun remove() { onMap?.remove(this) }
}

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width = 10f; private set
    var color = 0xff000000.toInt(); private set

    fun width(value: Float) = apply { width = value }
    fun color(value: Int) = apply { color = value }
    fun add(point: LatLng) = apply { points.add(point) }
}

class Polyline(val options: PolylineOptions)

class PolygonOptions {
    val points = mutableListOf<LatLng>()
    var strokeWidth = 10f; private set
    var strokeColor = 0xff000000.toInt(); private set
    var fillColor = 0; private set

    fun strokeWidth(value: Float) = apply { strokeWidth = value }
    fun strokeColor(value: Int) = apply { strokeColor = value }
    fun fillColor(value: Int) = apply { fillColor = value }
    fun add(point: LatLng) = apply { points.add(point) }
}

class Polygon(val options: PolygonOptions)

class CircleOptions {
    var center: LatLng? = null; private set
    var radius = 0.0; private set
    var fillColor = 0; private set
    var strokeColor = 0xff000000.toInt(); private set
    var strokeWidth = 10f; private set

    fun center(value: LatLng) = apply { center = value }
    fun radius(value: Double) = apply { radius = value }
    fun fillColor(value: Int) = apply { fillColor = value }
    fun strokeColor(value: Int) = apply { strokeColor = value }
    fun strokeWidth(value: Float) = apply { strokeWidth = value }
}

class Circle(val options: CircleOptions)
