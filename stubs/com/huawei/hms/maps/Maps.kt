// Stand-in for Huawei Map Kit's map, fragment and camera updates (a map renderer that no registry
// here serves): only the members the app calls. Nothing is drawn; the map keeps its camera, style
// and the markers, lines, polygons and circles added to it, so that a run can read them back.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.Circle
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.Polygon
import com.huawei.hms.maps.model.PolygonOptions
import com.huawei.hms.maps.model.Polyline
import com.huawei.hms.maps.model.PolylineOptions

/** A camera target: a position, or bounds with a padding in pixels. */
class CameraUpdate internal constructor(val position: CameraPosition?, val bounds: LatLngBounds?, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position, null, 0)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, bounds, padding)
}

object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context) = Unit
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap)
}

class HuaweiMap {
    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    var camera: CameraUpdate? = null
        private set
    var mapStyle: MapStyleOptions? = null
        private set
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    val polygons = mutableListOf<Polygon>()
    val circles = mutableListOf<Circle>()
    private var cameraMoveListener: OnCameraMoveListener? = null

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
        cameraMoveListener?.onCameraMove()
    }

    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update)
        callback?.onFinish()
    }

    fun addMarker(options: MarkerOptions): Marker? = Marker(options, markers).also { markers.add(it) }
    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options).also { polylines.add(it) }
    fun addPolygon(options: PolygonOptions): Polygon = Polygon(options).also { polygons.add(it) }
    fun addCircle(options: CircleOptions): Circle = Circle(options).also { circles.add(it) }
}

/** Hands out its one map once its view exists, on the main thread, as the real fragment does. */
open class SupportMapFragment : Fragment() {
    private val deliveredMap = HuaweiMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(deliveredMap) }
    }
}
