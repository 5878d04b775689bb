/*
 * Hosts a Huawei map inside a fragment and adapts it to the MapView2 interface. The view from the
 * map fragment is wrapped in a TouchableWrapper, whose touch events keep a touching flag set for
 * 20 seconds after the last touch. drawPolyline only stores a camera update, and setScrollEnabled
 * later applies it. Shape drawing is skipped while the map is not yet known, but addMarker defers
 * through getMapAsync. Markers are kept by caller id, so a repeat call moves the existing marker.
 */
package app.map.hms

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.CircleOptions
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolygonOptions
import com.huawei.hms.maps.model.PolylineOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import app.common.graphics.bitmap.toScaledBitmap
import app.geo.location.Coordinates
import c.a.a.m.e.f.map.Callback
import c.a.a.m.e.f.map.MapView2
import c.a.a.m.e.f.map.MarkerAnchor
import app.resources.MapStyleIds
import ru.melritra.pandoraevo.apputils.ui.map.view.TouchableWrapper

internal class HuaweiMapFragment : SupportMapFragment(), MapView2 {
    internal var map: HuaweiMap? = null
    /**
     * Its parent is the lifecycle scope's job, so pending touch timeouts end with that scope, and
     * cancelChildren can reset them without cancelling this job.
     */
    private val touchJob = SupervisorJob(lifecycleScope.coroutineContext[Job])
    private var touching: Boolean = false
    internal val touchState = MutableStateFlow(false)
    internal var mapViewChangeListener: Callback? = null
    /**
     * Written by drawPolyline and read by setScrollEnabled. It is never cleared, so each later
     * setScrollEnabled call applies the same update again.
     */
    private var pendingCameraUpdate: CameraUpdate? = null
    internal val cameraMoveListener = CameraMoveListener(this)
    /**
     * Keyed by the id the caller passes to addMarker, which lets a repeat call update the marker
     * instead of adding a second one.
     */
    internal val markers = HashMap<Int, Marker>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // A missing argument and a missing bundle both fall back to "light". Only the exact value
        // "dark" loads a style, and any other value leaves the style null.
        val theme = arguments?.getString("map_theme", "light") ?: "light"
        val mapStyle = if (theme == "dark") {
            MapStyleOptions.loadRawResourceStyle(context, MapStyleIds.hms_map_dark_style)
        } else {
            null
        }

        // Errors are swallowed here, so the map is still requested below even if initialization
        // failed.
        try {
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            // Initialization failures are ignored
        }

        getMapAsync(MapStyleCallback(this, theme, mapStyle))

        // The wrapper, not the map view, is what the fragment returns, so every touch on the map
        // passes through its listener first.
        val touchableWrapper = TouchableWrapper(activity)
        touchableWrapper.addView(mapView)
        touchableWrapper.setActionListener(object : TouchableWrapper.ActionListener {
            override fun onTouchEvent() {
                touching = true
                // Restart the timeout that clears the touch flag
                touchJob.cancelChildren()
                // Because children were cancelled just above, only the latest touch's timer can
                // reset the flag. A touch at 0 s and another at 15 s keep it set until 35 s.
                lifecycleScope.launch(touchJob) {
                    delay(20000L)
                    if (isActive) touching = false
                }
            }

            override fun onRelease() = Unit
        })
        return touchableWrapper
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, pairing with onStop, which removes the camera move listener.
        getMapAsync(OnStartMapCallback(this))
    }

    override fun onStop() {
        super.onStop()
        map?.setOnCameraMoveListener(null)
    }

    override fun setScrollEnabled(enabled: Boolean) {
        // With no stored update this method does nothing. The enabled flag only chooses between a
        // 700 ms animation and an instant jump.
        val update = pendingCameraUpdate
        if (update != null) {
            if (map == null) {
                // When the map is not ready yet, the update and the flag are handed to a callback
                // to run later.
                getMapAsync(SetCameraCallback(enabled, update))
            } else {
                if (enabled) {
                    map?.animateCamera(update, 700, null)
                } else {
                    map?.moveCamera(update)
                }
            }
        }
    }

    /**
     * Reports the touch flag rather than any scroll setting.
     */
    override fun isScrollEnabled(): Boolean = touching

    override fun setCallback(mapViewChangeListener: Callback) {
        this.mapViewChangeListener = mapViewChangeListener
    }

    override fun observeCameraMoves(): StateFlow<Boolean> = touchState.asStateFlow()

    /**
     * Draws nothing on the map. It only builds the camera update that setScrollEnabled will apply,
     * and an empty call keeps the previous update.
     */
    override fun drawPolyline(color: Int, width: Int, vararg coordinates: Coordinates) {
        if (coordinates.isEmpty()) return
        val update = if (coordinates.size > 1) {
            val builder = LatLngBounds.Builder()
            for (p in coordinates) {
                builder.include(LatLng(p.latitude, p.longitude))
            }
            val bounds = builder.build()
            // Pads the bounds by 0.003 degrees on each side. For example, latitudes 55.750 to
            // 55.760 become 55.747 to 55.763.
            val offset = 0.003.toFloat()
            val southwest = bounds.southwest
            val northeast = bounds.northeast
            val southwestOffset = LatLng(southwest.latitude - offset, southwest.longitude - offset)
            val northeastOffset = LatLng(northeast.latitude + offset, northeast.longitude + offset)
            val offsetBounds = LatLngBounds(southwestOffset, northeastOffset)
            CameraUpdateFactory.newLatLngBounds(offsetBounds, color)
        } else {
            // With a single point, the camera centres on it and the width argument becomes the
            // zoom level, so a width of 15 gives zoom 15.0.
            val position = CameraPosition.Builder()
                .target(LatLng(coordinates[0].latitude, coordinates[0].longitude))
                .zoom(width.toFloat())
                .build()
            CameraUpdateFactory.newCameraPosition(position)
        }
        pendingCameraUpdate = update
    }

    override fun drawPolygon(outlineColor: Int, width: Int, points: List<Coordinates>) {
        // The stroke is 0.6 times the width, so a width of 10 gives a 6 px line. The points are
        // joined in list order, and the outline closes only if the list repeats its first point.
        val polylineOptions = PolylineOptions()
            .width(0.6f * width)
            .color(outlineColor)
        points.forEach {
            polylineOptions.add(LatLng(it.latitude, it.longitude))
        }
        map?.addPolyline(polylineOptions)
    }

    override fun drawPolygonWithHoles(outlineColor: Int, width: Int, inner: Int, points: List<Coordinates>) {
        // Builds one filled polygon whose fill colour comes from inner. No holes are added.
        val polygonOptions = PolygonOptions()
            .strokeWidth(width.toFloat())
            .strokeColor(outlineColor)
            .fillColor(inner)

        points.forEach {
            polygonOptions.add(LatLng(it.latitude, it.longitude))
        }

        map?.addPolygon(polygonOptions)
    }

    override fun drawCircle(strokeColor: Int, strokeWidth: Int, color: Int, center: Coordinates, range: Int) {
        val circleOptions = CircleOptions()
            .center(center.let { LatLng(it.latitude, it.longitude) })
            .radius(range.toDouble())
            .fillColor(color)
            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth.toFloat())
        map?.addCircle(circleOptions)
    }

    override fun addMarker(
        id: Int,
        icon: Drawable?,
        coordinate: Coordinates,
        title: String?,
        position: MarkerAnchor,
        rotation: Float?,
        flat: Boolean,
        zOrder: Int,
        overriddenSize: Int?
    ) {
        val existing = markers[id]
        // An existing marker only gets a new position and, when one is given, a new rotation. Its
        // icon, title, anchor, z-index and flat setting stay as they were.
        if (existing != null) {
            existing.position = LatLng(coordinate.latitude, coordinate.longitude)
            if (rotation != null) existing.rotation = rotation
        } else {
            val options = MarkerOptions()
                .position(LatLng(coordinate.latitude, coordinate.longitude))
                .zIndex(zOrder.toFloat())
                .flat(flat)

            if (rotation != null) options.rotation(rotation) else options.rotation(0f)

            if (icon != null) {
                val bitmapDescriptor = icon
                    .let {
                        // When overriddenSize is given, the drawable is scaled to that size.
                        // Otherwise it is converted at its own size.
                        if (overriddenSize == null) it.toBitmap() else it.toScaledBitmap(overriddenSize)
                    }
                    .let { BitmapDescriptorFactory.fromBitmap(it) }
                options.icon(bitmapDescriptor)
            }

            if (title != null) {
                options.title(title)
            }

            when (position) {
                MarkerAnchor.CENTER -> {
                    options.anchor(0.5f, 0.5f)
                }

                MarkerAnchor.VERTICAL_TOP_HORIZONTAL_CENTER -> {
                    // An anchor v of 1 pins the image's bottom edge to the coordinate, so the icon
                    // sits above the point. A v of 0 pins the top edge, so the icon hangs below
                    // it.
                    options.anchor(0.5f, 1f)
                }

                MarkerAnchor.VERTICAL_BOTTOM_HORIZONTAL_CENTER -> {
                    options.anchor(0.5f, 0f)
                }
            }
            val map = map
            if (map != null) {
                // The double-bang operator throws if addMarker returns null.
                markers[id] = map.addMarker(options)!!
            } else {
                // When the map is not yet known, the finished options and the id go to a callback
                // that adds the marker once the map is available.
                getMapAsync(AddMarkerCallback(options, this, id))
            }
        }
    }

    companion object {
        const val INITIAL_MARKER_ID = 0
    }
}
