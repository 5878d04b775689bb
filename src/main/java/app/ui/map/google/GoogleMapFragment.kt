/*
 * Shows a Google map inside a touch-tracking wrapper and implements MapView2 on top of it. Work
 * that needs the map uses the cached googleMap field, or is queued through getMapAsync as task
 * objects while that field is null. Markers are kept by caller id, so a repeated addMarker moves
 * the existing marker. drawPolyline only stores a camera update, and setScrollEnabled later
 * applies it. Touches set a flag that a debounced coroutine clears 20 seconds after the last
 * touch.
 */
package app.ui.map.google

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.melritra.pandoraevo.apputils.ui.map.view.TouchableWrapper

import app.geo.location.Coordinates
import ru.melritra.pandoraevo.R
import c.a.a.m.e.f.map.Callback
import c.a.a.m.e.f.map.MapView2
import c.a.a.m.e.f.map.MarkerAnchor
import androidx.core.graphics.drawable.toBitmap
import app.common.graphics.bitmap.toScaledBitmap

class GoogleMapFragment : SupportMapFragment(), MapView2 {

  /**
   * Keyed by the caller's marker id. A present entry makes addMarker update that marker instead of
   * creating one.
   */
  @JvmField internal val markers = HashMap<Int, Marker>()
  /**
   * This Job is a child of the lifecycle scope's Job. cancelChildren in the touch handler
   * therefore cancels only the pending reset timers, and those timers still end with the
   * fragment's lifecycle.
   */
  private val scope = Job(lifecycleScope.coroutineContext[Job])
  @JvmField internal var googleMap: GoogleMap? = null

  /**
   * Written by drawPolyline and read by setScrollEnabled. It is not cleared after use, so each
   * setScrollEnabled call applies the same update again.
   */
  private var pendingCameraUpdate: CameraUpdate? = null

  @JvmField internal val interactionState = MutableStateFlow(false)

  @JvmField internal var mapViewChangeListener: Callback? = null

  private var userInteracting = false

  @JvmField internal val cameraListener: GoogleMap.OnCameraMoveListener = CameraCallback(this)

  override fun setCallback(callback: Callback) {
    mapViewChangeListener = callback
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Only the value "dark" loads a raw style resource. A missing argument or any other value
    // leaves style null.
    val theme = arguments?.getString("map_theme", "light") ?: "light"
    val raw = if (theme == "dark") R.raw.google_map_dark_style else null
    val style = raw?.let { MapStyleOptions.loadRawResourceStyle(context, it) }
    try {
      MapsInitializer.initialize(requireContext())
    } catch (e: Exception) {
    }
    getMapAsync(MapStyleTask(this, theme, style))
    val touchEventsView = TouchableWrapper(activity)
    touchEventsView.addView(view)
    touchEventsView.setActionListener(
      object : TouchableWrapper.ActionListener {
        override fun onTouchEvent() {
          // The interaction flag is cleared 20 seconds after the last touch
          userInteracting = true
          // Cancelling the previous timer before launching a new one debounces the reset: touches
          // at 0 s and 5 s clear the flag at 25 s.
          scope.cancelChildren()
          lifecycleScope.launch(scope) {
            delay(20000L)
            if (isActive) {
              userInteracting = false
            }
          }
        }

        override fun onRelease() {
        }
      }
    )
    return touchEventsView
  }

  override fun onStart() {
    super.onStart()
    getMapAsync(MapReadyTask(this))
  }

  override fun onStop() {
    super.onStop()
    googleMap?.setOnCameraMoveListener(null)
  }

  override fun addMarker(
    markerId: Int,
    icon: Drawable?,
    coordinates: Coordinates,
    text: String?,
    anchor: MarkerAnchor,
    rotation: Float?,
    center: Boolean,
    zIndex: Int,
    size: Int?
  ) {
    // An existing marker only gets position and rotation; icon, text, anchor, zIndex and size are
    // ignored, and a null rotation keeps the old one.
    val marker = markers[markerId]
    if (marker != null) {
      marker.position = coordinates.let { LatLng(it.latitude, it.longitude) }
      if (rotation != null) {
        marker.rotation = rotation
      }
    } else {
      val options = MarkerOptions().apply {
        this.position(coordinates.let { LatLng(it.latitude, it.longitude) })
        this.zIndex(zIndex.toFloat())
        this.flat(center)
        this.rotation(rotation ?: 0f)
      }
      // With a size, the icon is scaled through toScaledBitmap; otherwise it is converted at its
      // intrinsic size. No icon leaves the default marker image.
      val bitmap = if (icon != null) {
        if (size == null) {
          icon.toBitmap()
        } else {
          icon.toScaledBitmap(size)
        }
      } else {
        null
      }
      if (bitmap != null) {
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        options.icon(descriptor)
      }
      if (text != null) {
        options.title(text)
      }
      // Anchors by enum ordinal: 0 centres the icon on the point, 1 puts its bottom centre there
      // and 2 its top centre. Any other ordinal keeps the MarkerOptions default.
      when (anchor.ordinal) {
        0 -> options.anchor(0.5f, 0.5f)
        1 -> options.anchor(0.5f, 1.0f)
        2 -> options.anchor(0.5f, 0.0f)
      }
      // Without a map, any marker stored under this id is removed first, and MarkerTask then adds
      // the new one. Both steps are queued through getMapAsync.
      if (googleMap == null) {
        getMapAsync { markers.remove(markerId)?.remove() }
        getMapAsync(MarkerTask(options, this, markerId))
      } else {
        markers[markerId] = googleMap!!.addMarker(options)!!
      }
    }
  }

  override fun isScrollEnabled(): Boolean {
    return userInteracting
  }

  /**
   * Scrolling is not changed here. The method applies the camera update stored by drawPolyline,
   * animated over 700 ms when enabled is true and instantly otherwise, and does nothing if no
   * update is stored.
   */
  override fun setScrollEnabled(enabled: Boolean) {
    if (pendingCameraUpdate != null) {
      if (googleMap == null) {
        val update = pendingCameraUpdate!!
        getMapAsync(CameraMoveTask(enabled, update))
      } else {
        val googleMap = this.googleMap!!
        if (enabled) {
          googleMap.animateCamera(pendingCameraUpdate!!, 700, null)
        } else {
          googleMap.moveCamera(pendingCameraUpdate!!)
        }
      }
    }
  }

  override fun observeCameraMoves(): StateFlow<Boolean> = interactionState.asStateFlow()

  override fun drawCircle(
    strokeColor: Int,
    width: Int,
    fillColor: Int,
    coordinates: Coordinates,
    radius: Int
  ) {
    // Drawing is queued through getMapAsync even when googleMap is already set.
    getMapAsync(
      CircleTask(
        coordinates,
        fillColor,
        strokeColor,
        radius,
        width
      )
    )
  }

  override fun drawPolyline(width: Int, zoom: Int, vararg points: Coordinates) {
    if (points.isEmpty()) {
      return
    }

    // Nothing is drawn here; the points only decide the camera update. An empty call keeps any
    // earlier update.
    pendingCameraUpdate = if (points.size > 1) {
      val builder = LatLngBounds.builder()

      for (p in points) {
        builder.include(p.let { LatLng(it.latitude, it.longitude) })
      }

      val bounds = builder.build()
      // The bounds grow by 0.003 degrees on each side, so points spanning latitude 55.750 to
      // 55.760 give 55.747 to 55.763.
      val swLatLng = bounds.southwest
      val newSw = LatLng(
        swLatLng.latitude - 0.003f,
        swLatLng.longitude - 0.003f
      )
      val neLatLng = bounds.northeast
      val newNe = LatLng(neLatLng.latitude + 0.003f, neLatLng.longitude + 0.003f)
      val newBounds = LatLngBounds(newSw, newNe)

      // width is passed as the padding in pixels between the bounds and the map edges.
      CameraUpdateFactory.newLatLngBounds(
        newBounds,
        width
      )
    } else {
      val coordinates = points[0].let { LatLng(it.latitude, it.longitude) }
      // A single point centres the camera on it at the given zoom, with no tilt and no bearing.
      CameraUpdateFactory.newCameraPosition(
        CameraPosition(coordinates, zoom.toFloat(), 0f, 0f)
      )
    }
  }

  override fun drawPolygon(width: Int, color: Int, geoPoints: List<Coordinates>) {
    getMapAsync(
      PolylineTask(color, width, geoPoints, this)
    )
  }

  override fun drawPolygonWithHoles(
    strokeColor: Int, fillColor: Int, width: Int, geoPoints: List<Coordinates>
  ) {
    getMapAsync(
      PolygonTask(fillColor, strokeColor, width, geoPoints)
    )
  }

  companion object {
    const val MAP_TYPE_NONE = GoogleMap.MAP_TYPE_NONE
  }
}
