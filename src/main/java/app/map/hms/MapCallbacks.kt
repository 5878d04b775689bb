package app.map.hms

import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions

/**
 * Keeps the delivered map, applies the dark style for the "dark" theme, and then reports the map
 * ready through touchState.
 */
internal class MapStyleCallback(
    private val fragment: HuaweiMapFragment,
    private val theme: String,
    private val style: MapStyleOptions?
) : OnMapReadyCallback {
    override fun onMapReady(map: HuaweiMap) {
        fragment.map = map
        if (theme == "dark") map.setMapStyle(style)
        fragment.touchState.value = true
    }
}

/** Keeps the delivered map and follows its camera moves while the fragment is started. */
internal class OnStartMapCallback(private val fragment: HuaweiMapFragment) : OnMapReadyCallback {
    override fun onMapReady(map: HuaweiMap) {
        fragment.map = map
        map.setOnCameraMoveListener(fragment.cameraMoveListener)
    }
}

/** Reports the map's zoom, as a whole number, to the fragment's callback on each camera move. */
internal class CameraMoveListener(private val fragment: HuaweiMapFragment) : HuaweiMap.OnCameraMoveListener {
    override fun onCameraMove() {
        val zoom = fragment.map?.camera?.position?.zoom ?: return
        fragment.mapViewChangeListener?.onSelected(zoom.toInt())
    }
}

/** Moves the camera once the map is delivered: animated over 700 ms when enabled, else at once. */
internal class SetCameraCallback(private val enabled: Boolean, private val update: CameraUpdate) : OnMapReadyCallback {
    override fun onMapReady(map: HuaweiMap) {
        if (enabled) map.animateCamera(update, 700, null) else map.moveCamera(update)
    }
}

/** Adds a marker made before the map was delivered and keeps it under its id, in place of one added so before. */
internal class AddMarkerCallback(
    private val options: MarkerOptions,
    private val fragment: HuaweiMapFragment,
    private val id: Int
) : OnMapReadyCallback {
    override fun onMapReady(map: HuaweiMap) {
        fragment.markers.put(id, map.addMarker(options)!!)?.remove()
    }
}
