/*
 * Hosts a Yandex MapKit map inside a fragment and implements MapView2 so other code can draw
 * circles, lines, polygons and id-keyed markers on it. onCreate initialises MapKit. onCreateView
 * wraps the inflated layout in a touch-detecting wrapper. onViewCreated applies the theme, creates
 * the object collection that all drawing goes into and sets readyState to true. Drawing calls
 * dereference that collection with !!, so callers should wait for observeCameraMoves to emit true.
 * drawPolyline only stores a camera position, which setScrollEnabled later applies, while the
 * camera listener and touch timer report zoom and recent-touch state back out.
 */
package app.map.yandex

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.geo.location.Coordinates
import c.a.a.m.e.f.map.Callback
import c.a.a.m.e.f.map.MapView2
import c.a.a.m.e.f.map.MarkerAnchor
import app.resources.LayoutIds
import app.resources.MapIds
import androidx.core.graphics.drawable.toBitmap
import app.common.graphics.bitmap.toScaledBitmap
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.melritra.pandoraevo.apputils.ui.map.view.TouchableWrapper
import kotlin.math.max
import kotlin.math.min

/**
 * Фрагмент карты Яндекс
 * Отвечает за инициализацию карты Яндекс и управление маркерами на карте
 */
class YandexMapFragment : Fragment(), MapView2 {

    /**
     * Created in onViewCreated; every draw method uses it with !!, so calling one earlier throws
     * NullPointerException.
     */
    private var mapObjects: MapObjectCollection? = null
    /**
     * Child of the lifecycle job, so it is cancelled with the fragment's lifecycle, and
     * cancelChildren on it stops only the pending touch timer without affecting other
     * lifecycleScope work.
     */
    private val scope = Job(lifecycleScope.coroutineContext[Job])

    private var circle: CircleMapObject? = null

    private var polyline: PolylineMapObject? = null
    private var polygon: PolygonMapObject? = null

    /**
     * Set by drawPolyline and read by setScrollEnabled; stays null until a non-empty drawPolyline
     * call, so moving the camera before that does nothing.
     */
    private var cameraPosition: CameraPosition? = null

    /**
     * True for 20 seconds after the latest touch, then cleared by the timer launched in
     * onCreateView.
     */
    private var isTouchActive = false

    private var mapViewListener: Callback? = null

    /**
     * Registered in onStart and removed in onStop, so zoom reports reach the callback only while
     * the fragment is started; one shared instance lets the removal match the registration.
     */
    private val cameraListener = object : CameraListener {
        override fun onCameraPositionChanged(
            map: com.yandex.mapkit.map.Map,
            cameraPosition: CameraPosition,
            cameraUpdateReason: CameraUpdateReason,
            finished: Boolean
        ) {
            // Fires on every camera update whether finished or not, and the zoom is truncated
            // rather than rounded, so 14.9 reports 14.
            mapViewListener?.onSelected(map.cameraPosition.zoom.toInt())
        }
    }

    /**
     * Becomes true only after mapObjects exists; exposed read-only through observeCameraMoves.
     */
    private val readyState = MutableStateFlow(false)
    /**
     * Maps caller ids to placemarks so addMarker can update an existing marker instead of adding a
     * second one.
     */
    private val placemarks: HashMap<Int, PlacemarkMapObject> = hashMapOf()

    // Чтение: было ли недавнее касание карты; запись: перемещение камеры к сохранённой позиции (с анимацией при true)
    override fun isScrollEnabled() = isTouchActive

    /**
     * With no map view or no stored position nothing moves; true animates smoothly over 0.7
     * seconds, false jumps instantly.
     */
    override fun setScrollEnabled(value: Boolean) {
            if (value) {
                val local = view?.findViewById<MapView>(MapIds.mapView)
                local?.map?.let { map ->
                    cameraPosition?.let { map.move(it, Animation(Animation.Type.SMOOTH, 0.7f), null) }
                }
            } else {
                val local = view?.findViewById<MapView>(MapIds.mapView)
                local?.map?.let { map ->
                    cameraPosition?.let { map.move(it) }
                }
            }
        }

    override fun drawCircle(
        fillColor: Int,
        strokeWidth: Int,
        zIndex: Int,
        center: Coordinates,
        radius: Int
    ) {
        // The radius is passed through as metres, so 500 gives a 500 m circle; the new object
        // replaces the reference held in circle.
        circle = mapObjects!!.addCircle(
            Circle(
                Point(
                    center.latitude,
                    center.longitude,
                ),
                radius.toFloat()
            ),
            fillColor,
            2f,
            zIndex
        )
    }

    override fun observeCameraMoves(): StateFlow<Boolean> = readyState.asStateFlow()

    override fun setCallback(mapViewChangeListener: Callback) {
        this.mapViewListener = mapViewChangeListener
    }

    override fun drawPolyline(fillColor: Int, strokeWidth: Int, vararg points: Coordinates) {
        // An empty call leaves the stored camera position unchanged.
        if (points.isEmpty()) return
        // Only computes and stores a camera position; no line is added to the map and the camera
        // does not move until setScrollEnabled is called.
        cameraPosition = if (points.size > 1) {
            // Seeded with the extremes so the first point sets all four bounds.
            var maxLatitude: Double = -Double.MAX_VALUE
            var minLatitude: Double = Double.MAX_VALUE
            var maxLongitude: Double = -Double.MAX_VALUE
            var minLongitude: Double = Double.MAX_VALUE
            points.forEach {
                maxLatitude = max(it.latitude, maxLatitude)
                minLatitude = min(it.latitude, minLatitude)
                maxLongitude = max(it.longitude, maxLongitude)
                minLongitude = min(it.longitude, minLongitude)
            }
            // Example: (55.7, 37.6) and (55.8, 37.5) give south-west (55.7, 37.5) and north-east
            // (55.8, 37.6), corners that are not themselves input points.
            val box = BoundingBox(
                Point(minLatitude, minLongitude),
                Point(maxLatitude, maxLongitude)
            )
            // The map works out a position that frames the box; requireView throws if the view is
            // gone.
            requireView().findViewById<com.yandex.mapkit.mapview.MapView>(MapIds.mapView).map.cameraPosition(
                box
            )
        } else {
           // A single point centres the camera on it with zero azimuth and tilt.
           CameraPosition(
               Point(
                   points[0].latitude,
                   points[0].longitude
               ),
                strokeWidth.toFloat(),
                0f,
                0f
            )
        }
    }

    override fun drawPolygon(fillColor: Int, strokeWidth: Int, polygon: List<Coordinates>) {
        val polygon = polygon.map { Point(it.latitude, it.longitude) }
        // The vertices become an open polyline at zIndex 100 with the width scaled by 0.75, so 4
        // gives 3.0.
        this.polyline = mapObjects!!.addPolyline(Polyline(polygon)).apply {
            this.strokeColor = fillColor
            this.strokeWidth = strokeWidth * 0.75f
            this.zIndex = 100f
        }
    }

    override fun drawPolygonWithHoles(
        fillColor: Int,
        strokeWidth: Int,
        zIndex: Int,
        polygon: List<Coordinates>
    ) {
        val polygons = polygon.map { Point(it.latitude, it.longitude) }
        // The list forms the outer ring and the hole list is empty; zIndex 999 draws it above the
        // 100 used by drawPolygon.
        this.polygon = mapObjects!!.addPolygon(
            Polygon(
                LinearRing(polygons),
                ArrayList()
            )
        ).apply {
            this.strokeColor = fillColor
            this.strokeWidth = strokeWidth.toFloat()
            this.fillColor = zIndex
            this.zIndex = 999f
        }
    }

    override fun addMarker(
        id: Int,
        bitmap: Drawable?,
        point: Coordinates,
        text: String?,
        anchor: MarkerAnchor,
        rotate: Float?,
        animate: Boolean,
        z: Int,
        size: Int?
    ) {
        // A known id only moves and re-rotates the marker. Icon, anchor, z and size stay as set
        // on the first add.
        val placemark = placemarks[id]
        if (placemark != null) {
            placemark.geometry = Point(point.latitude, point.longitude)
            // A null rotate keeps the current direction.
            rotate?.let { placemark.direction = it }
        } else {
            // A new marker is stored even without a bitmap, but then it gets only a position, with
            // no icon, style, zIndex or userData.
            val objectAdded =
                mapObjects!!.addPlacemark(Point(point.latitude, point.longitude)).apply {
                    bitmap?.let { bit ->
                        rotate?.let { direction = it }
                        zIndex = z.toFloat()
                        // size goes to toScaledBitmap; without it toBitmap uses the drawable's own
                        // size.
                        if (size != null) {
                            setIcon(ImageProvider.fromBitmap(bit.toScaledBitmap(size)))
                        } else {
                            setIcon(ImageProvider.fromBitmap(bit.toBitmap()))
                        }
                        // Stores the caller's id on the map object itself.
                        this.userData = id

                        this.setIconStyle(
                            IconStyle().apply {
                                // The anchor is a fraction of the icon size: (0.5, 1) puts the
                                // bottom centre on the point and (0.5, 0) the top centre.
                                setAnchor(
                                    when (anchor) {
                                        MarkerAnchor.CENTER -> PointF(0.5f, 0.5f)
                                        MarkerAnchor.VERTICAL_TOP_HORIZONTAL_CENTER -> PointF(0.5f, 1f)
                                        MarkerAnchor.VERTICAL_BOTTOM_HORIZONTAL_CENTER -> PointF(0.5f, 0f)
                                    }
                                )
                                // ROTATE lets the direction set here and in later updates turn the
                                // icon.
                                setRotationType(RotationType.ROTATE)
                                setZIndex(1f)
                            }
                        )
                    }
                }
            placemarks[id] = objectAdded
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit has to be initialised before onCreateView inflates the layout that contains the
        // MapView.
        MapKitFactory.initialize(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentView =
            inflater.inflate(LayoutIds.fragment_yandexmap, container, false)

        // The wrapper reports touches over the whole map so the recent-touch flag can be kept up
        // to date.
        return TouchableWrapper(activity).apply {
            addView(fragmentView)
            setActionListener(object : TouchableWrapper.ActionListener {
                override fun onTouchEvent() {
                    isTouchActive = true
                    // Each touch restarts the 20 s window, so a touch at 0 s and another at 15 s
                    // keep the flag true until 35 s.
                    scope.cancelChildren()
                    lifecycleScope.launch(scope) {
                        delay(20000)
                        // Prevents a cancelled timer from clearing the flag.
                        if (isActive) {
                            isTouchActive = false
                        }
                    }
                }
                override fun onRelease() = Unit
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the view here and stopped after it in onStop.
        MapKitFactory.getInstance().onStart()
        requireView().findViewById<MapView>(
            MapIds.mapView
        ).onStart()
        requireView().findViewById<MapView>(
            MapIds.mapView
        ).map.addCameraListener(cameraListener)
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(
            MapIds.mapView
        ).onStop()
        MapKitFactory.getInstance().onStop()
        requireView().findViewById<MapView>(
            MapIds.mapView
        ).map.removeCameraListener(cameraListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty string; only "dark" turns on night mode, and any other
        // value gives day mode.
        val theme = arguments?.getString("map_theme", "light").orEmpty()
        requireView().findViewById<MapView>(
            MapIds.mapView
        ).map.isNightModeEnabled = (theme == "dark")
        // All drawings go into this one sub-collection rather than the map's root collection.
        mapObjects = requireView().findViewById<MapView>(
            MapIds.mapView
        ).map.mapObjects.addCollection()
        // Set last so observers see true only once mapObjects is ready.
        readyState.value = true
    }
}
