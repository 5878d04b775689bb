/*
 * Shows a vehicle on a map in one of three modes, picked by the "map_type" argument: live
 * tracking, replay of a stored track, or a single event. A Moxy presenter drives it through the
 * view interface methods. Each of those methods draws onto mapController, which changeMapProvider
 * fills with a provider-specific child fragment; that must happen before any drawing call. Car
 * moves between positions are queued in pointChannel and played one at a time by a coroutine
 * started in init, which suspends until each marker animation ends. In replay, TrackSeekListener
 * turns slider moves into single steps or a jump, and drains the queue before a jump.
 */
package app.devicemap

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.ktx.MoxyKtxDelegate
import org.koin.android.ext.android.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentMapBinding
import ru.melritra.pandoraevo.ui.base.BaseMvpActivity
import ru.melritra.pandoraevo.ui.map.BaseMapPresenter
import ru.melritra.pandoraevo.ui.map.OnlineMapPresenter
import ru.melritra.pandoraevo.ui.map.SingleEventMapPresenter
import ru.melritra.pandoraevo.ui.map.StaticTrackMapPresenter
import app.auth.pinlock.check.BaseSignOutFragment
import app.track.model.TrackCardModel
import app.track.model.TrackInfoViewModel
import app.track.model.TrackStatisticsViewModel
import c.a.a.m.e.f.map.Callback
import c.a.a.m.e.f.map.MapView2
import c.a.a.m.e.f.map.MarkerAnchor
import c.a.a.m.e.f.d.marker.MarkerAnimationTask
import c.a.a.m.e.f.d.marker.MarkerAnimationState
import app.ui.map.google.GoogleMapFragment
import app.map.hms.HuaweiMapFragment
import app.map.yandex.YandexMapFragment
import app.geo.location.Coordinates
import app.geo.zone.CircleZone
import app.geo.zone.PolygonZone
import app.track.model2.TrackSession
import app.ui.util.formatDate
import app.ui.util.getDimen
import app.ui.util.getDimenInDp
import app.ui.util.getDimenPixelSize
import app.ui.util.getThemeColor
import app.ui.util.getTintedDrawable
import app.ui.util.tintDrawable
import app.theme2.MapTheme
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.list.decoration.DpSpacingDecoration
import app.settings.model.MapProvider
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Implements the view contract the presenter calls, and Callback, whose onSelected reports the
 * zoom chosen on the map.
 */
class DeviceMapFragment : BaseSignOutFragment(R.layout.fragment_map), app.devicemap.MapView2, Callback {

    /**
     * BindingFactory binds the already inflated view through requireView, so binding is usable
     * only while the fragment has a view.
     */
    private val binding: FragmentMapBinding by viewBinding(BindingFactory)

    override fun getTitleId(): Int = R.string.map_title

    /**
     * Stays true until updateCarOnMap first places the car directly. Later direct updates pass a
     * null drawable for marker id 0, and animations are allowed only once this is false.
     */
    private var firstUpdate = true

    /**
     * Coordinates of the shown track. showTrack refills it and addPointToTrack appends to it. Its
     * last element is the start of the next drawn segment and the place of the stop marker.
     */
    private var trackPoints = ArrayList<Coordinates>()

    /**
     * Set only by changeMapProvider; any drawing call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapController: MapView2

    /**
     * Previous car position from updateCarOnMap, used as the start of the next animated step.
     */
    @JvmField var lastPoint: Coordinates? = null

    /**
     * Rebuilt around each new mapController. Its animating flag is true while the player coroutine
     * runs a step, and TrackSeekListener waits on that flag before jumping.
     */
    private lateinit var animator: MarkerAnimationState

    @JvmField var currentPoint: Coordinates? = null

    private var dialog: AlertDialog? = null

    /**
     * Holds at most 200 pending steps; send suspends once it is full until the player coroutine
     * takes one.
     */
    private val pointChannel = Channel<MarkerAnimationTask>(200)

    private val timeFormat = "HH:mm"
    private val dateFormat = "dd MMMM yyyy"
    /**
     * One km/h in metres per second, about 0.2778. Dividing a distance in metres by it gives the
     * animation length used as milliseconds.
     */
    private val metersPerSecond = 1000.0 / 3600.0
    private var defaultZoom = 15
    /**
     * Starts at 15, is replaced by onSelected, and is passed to every drawPolyline call.
     */
    var zoom by createSavedValue(defaultZoom)

    init {
        // Plays the queued car movements one after another
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this loop while the fragment is below STARTED. receive
            // suspends until a step is queued.
            while (isActive) {
                val step = pointChannel.receive()
                val distance = FloatArray(1)
                // distance[0] receives the metres between the step's endpoints.
                Location.distanceBetween(
                    step.fromPoint.latitude,
                    step.fromPoint.longitude,
                    step.toPoint.latitude,
                    step.toPoint.longitude,
                    distance
                )
                // Example: a 50 m step gives 50 / 0.2778 = 180, so a 180 ms animation, which moves
                // the marker at 1 km/h on the map's time scale. Identical endpoints give 0.
                val animationDuration = distance[0] / metersPerSecond
                val markerAnimator = animator
                val start = step.fromPoint
                val end = step.toPoint
                val duration = animationDuration.roundToLong()
                val reverse = step.shouldReverseMarker
                // The loop stays suspended here until the animator reaches its end, so steps never
                // overlap and each starts where the last one stopped.
                suspendCoroutine<Unit> { continuation ->
                    var resumed = false
                    timber.log.Timber.d("playing true")
                    markerAnimator.animating = true
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        this.duration = duration
                        interpolator = LinearInterpolator()
                    }
                    valueAnimator.removeAllUpdateListeners()
                    var previous = start
                    // distanceBetween fills [0] with the distance, [1] with the initial bearing
                    // and [2] with the final bearing, in degrees.
                    val bearings = FloatArray(3)
                    Location.distanceBetween(
                        start.latitude,
                        start.longitude,
                        end.latitude,
                        end.longitude,
                        bearings
                    )
                    // Moving backwards along the track turns the car around
                    val startBearing = if (reverse) bearings[1] - 180 else bearings[1]
                    val endBearing = if (reverse) bearings[2] - 180 else bearings[2]
                    // On each frame, latitude, longitude and bearing move linearly with the
                    // fraction. Example: 0.5 puts the marker at the midpoint, halfway between the
                    // two bearings. Marker id 0 with a null drawable moves the existing car
                    // marker.
                    valueAnimator.addUpdateListener { animation ->
                        val fraction = animation.animatedValue as Float
                        val position = Coordinates(
                            start.latitude + (end.latitude - start.latitude) * fraction,
                            start.longitude + (end.longitude - start.longitude) * fraction
                        )
                        val rotation = startBearing + (endBearing - startBearing) * fraction
                        markerAnimator.map.addMarker(0, null, position, rotation = rotation)
                        previous = position
                    }
                    // Completes the step on the frame whose value is 1f, clearing animating before
                    // the loop takes the next step.
                    valueAnimator.addUpdateListener { animation ->
                        if (animation.animatedValue as Float == 1f && !resumed) {
                            resumed = true
                            markerAnimator.animating = false
                            continuation.resume(Unit)
                        }
                    }
                    valueAnimator.start()
                }
            }
        }
    }

    /**
     * Injected by Koin; it feeds the horizontal list of event states in showEventInfo.
     */
    private val adapter: ServiceAdapter by inject()

    /**
     * Moxy runs this factory only when no presenter exists under the tag. A missing argument
     * bundle or an unknown type falls back to the online presenter. A stored track without
     * "map_track_id" gets -1L.
     */
    val presenter: BaseMapPresenter<app.devicemap.MapView2> by MoxyKtxDelegate(
        mvpDelegate,
        "${BaseMapPresenter::class.java.name}.presenter"
    ) {
        // 1 - online, 2 - stored track, 3 - single event
        val trackType: Int = arguments?.getInt("map_type") ?: 1
        when (trackType) {
            1 -> OnlineMapPresenter()
            2 -> StaticTrackMapPresenter(
                arguments?.getLong("map_track_id") ?: -1L
            )
            3 -> SingleEventMapPresenter()
            else -> OnlineMapPresenter()
        }
    }

    /**
     * Ids for start and stop markers begin at 1 and grow with each call, so these markers never
     * replace the car or event marker at id 0 or one another.
     */
    private var markerIndex = 1

    /**
     * Shared scratch array for updateCarOnMap; after distanceBetween, [0] holds the metres moved
     * since lastPoint.
     */
    private val distanceResult = FloatArray(3)

    /**
     * Closes only the dialog kept in the dialog field, that is, the one from showGpsEnable.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Asks for fine and coarse location through Dexter. The presenter hears back only when both
     * are granted; a denial or partial grant does nothing further.
     */
    override fun showGpsPermission() {
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Rationale dialog: Allow continues the request, while Cancel or dismissing it
                    // cancels the request. This dialog is not stored in the dialog field.
                    val dialog = AlertDialog.Builder(requireContext())
                    dialog.setMessage(getString(R.string.text_permission_location))
                    dialog.setPositiveButton(getString(R.string.text_button_allow)) { _, _ ->
                        token.continuePermissionRequest()
                    }
                    dialog.setNegativeButton(getString(R.string.text_button_cancel)) { _, _ ->
                        token.cancelPermissionRequest()
                        dismissDialog()
                    }
                    dialog.setOnCancelListener {
                        token.cancelPermissionRequest()
                    }
                    dialog.show()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        presenter.onLocationPermissionGranted()
                    }
                }
            }).check()
    }

    override fun setEventAddress(address: String) {
        binding.address.text = address
    }

    /**
     * Draws the phone user's position under USER_ICON_ID, so each call replaces the same marker.
     * The tint comes from colorMapVehicleIcon, and the result is recorded in currentPoint.
     */
    override fun updateMobileOnMap(coordinates: Coordinates, showAll: Boolean) {
        currentPoint = coordinates
        val context = requireContext()
        val curTheme = requireContext().theme
        val typedValue = TypedValue()

        curTheme.resolveAttribute(R.attr.colorMapVehicleIcon, typedValue, true)
        // An attribute that resolves to 0 falls back to magenta.
        val color = if (typedValue.data != 0) {
            typedValue.data
        } else {
            Color.MAGENTA
        }

        // mutate keeps the tint from changing other users of the same drawable resource.
        val source = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_map_user)).mutate()
        source.setTint(color)

        mapController.addMarker(
            USER_ICON_ID,
            source,
            coordinates,
            anchor = MarkerAnchor.CENTER,
            rotation = 0f,
            size = getContext()!!.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
        )
    }

    override fun updateCarOnMap(
        coordinates: Coordinates,
        course: Double,
        showAll: Boolean,
        autoScrollMap: Boolean
    ) {
        // let returns Unit, which is non-null, so hasLastPoint is true exactly when lastPoint
        // exists, and distanceResult is then refreshed.
        val hasLastPoint = lastPoint?.let {
            Location.distanceBetween(
                it.latitude,
                it.longitude,
                coordinates.latitude,
                coordinates.longitude,
                distanceResult
            )
        } != null
        // Example: a 3 m move gives false, so the marker is placed directly; a 12 m move gives
        // true.
        val hasDirectionChanged = hasLastPoint && distanceResult[0] > 5f

        // Animates only after the first direct placement, when showAll is set and the car moved
        // more than 5 m. Otherwise the marker jumps to the new position.
        if (!firstUpdate && showAll && hasDirectionChanged) {
            // Launched because send suspends while the queue already holds 200 steps.
            lifecycleScope.launch {
                val previous = lastPoint
                if (previous != null) {
                    pointChannel.send(
                        MarkerAnimationTask(
                            previous,
                            coordinates,
                            autoScrollMap
                        )
                    )
                }
            }
        } else {
            mapController.drawPolyline(0, zoom, coordinates)
            val imageId = 0

            mapController.setScrollEnabled(true)

            // A drawable is built only on the first update; later direct updates reuse marker 0
            // with a null drawable.
            val drawable = if (firstUpdate) {
                val context = requireContext()
                val typedValue = TypedValue()

                getContext()!!.theme.resolveAttribute(R.attr.colorMapVehicleIcon, typedValue, true)
                val color = if (typedValue.data != 0) {
                    typedValue.data
                } else {
                    Color.MAGENTA
                }
                val source = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_map_vehicle))
                    .mutate()

                source.setTint(color)
                source
            } else {
                null
            }

            // Car marker id 0 at zIndex 1, above the start and stop markers at zIndex 0, turned by
            // the reported course.
            mapController.addMarker(
                imageId,
                drawable,
                coordinates,
                anchor = MarkerAnchor.CENTER,
                rotation = course.toFloat(),
                zIndex = 1,
                size = context!!.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
            )
            firstUpdate = false
        }
        // Updated on both paths, so the next queued step starts from this position.
        lastPoint = coordinates
    }

    /**
     * Replaces trackPoints with the track, draws the whole route and disables map scrolling. When
     * the slider is visible, its range becomes one position per point: 120 points give 0..119.
     * Start and stop times are formatted in GMT.
     */
    override fun showTrack(track: TrackSession) {
        trackPoints.clear()
        val points = track.points
        trackPoints.addAll(points.map { it.coordinates })

        mapController.drawPolyline(0, zoom, *track.points.map { it.coordinates }.toTypedArray())
        mapController.setScrollEnabled(false)

        val context = requireContext()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        val color = if (typedValue.data != 0) typedValue.data else Color.MAGENTA
        mapController.drawPolygon(color, 10, trackPoints)

        if (binding.valueBar.visibility == View.VISIBLE) {
            binding.valueBar.max = track.points.size - 1

            binding.trackInfoStartTime.text = SimpleDateFormat("dd MMM HH:mm").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(track.startTime)
            binding.trackInfoStopTime.text = SimpleDateFormat("dd MMM HH:mm").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(track.stopTime)
        }
    }

    /**
     * Draws only the new segment from the current end of the track to point. It needs at least one
     * point from showTrack, because last throws NoSuchElementException on an empty list.
     */
    override fun addPointToTrack(point: Coordinates) {
        val line = arrayListOf(trackPoints.last(), point)

        val context = requireContext()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        val color = if (typedValue.data != 0) typedValue.data else Color.MAGENTA
        mapController.drawPolygon(color, 10, line)

        // Appended after drawing, so last above still referred to the previous end.
        trackPoints.add(point)
    }

    /**
     * Builds the fragment for the chosen provider, passes the theme type under "map_theme" and
     * puts it into mapContainer. The other provider is committed with commitNow and attaches at
     * once; the GOOGLE and HMS fragments are committed asynchronously. The animation state and
     * callback are then bound to the new controller.
     */
    override fun changeMapProvider(appMapType: MapProvider, appMapThemeType: MapTheme) {
        val themeType = appMapThemeType.type

        mapController = when (appMapType) {
            MapProvider.GOOGLE ->
                GoogleMapFragment().also {
                    it.arguments = Bundle().apply {
                        putString("map_theme", themeType)
                    }
                }
            MapProvider.YANDEX ->
                YandexMapFragment().also {
                    it.arguments = Bundle().apply {
                        putString("map_theme", themeType)
                    }
                }
            MapProvider.HMS ->
                HuaweiMapFragment().also {
                    it.arguments = Bundle().apply {
                        putString("map_theme", themeType)
                    }
                }
        }

        lifecycleScope.launch {
            // Suspends until the map first emits true, then marks the presenter's map as ready.
            mapController.observeCameraMoves().first { it }
            presenter.mapReady.value = true
        }

        childFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(R.id.mapContainer, mapController as Fragment)
            if (appMapType != MapProvider.GOOGLE && appMapType != MapProvider.HMS) {
                transaction.commitNow()
            } else {
                transaction.commit()
            }
        }

        // The player coroutine reads animator at the start of each step, so steps after this point
        // drive the new map.
        animator = MarkerAnimationState(mapController)
        mapController.setCallback(this)
    }

    override fun showError(error: Throwable) {
        showError(error, ToastAlignment.BOTTOM, ToastLength.SHORT)
    }

    /**
     * Puts distance, average speed and duration, separated by the map_bullet string, into the
     * action bar title. It also reveals the track panel that onViewCreated left INVISIBLE in
     * replay mode.
     */
    override fun showTrackStatistics(trackStatistics: TrackStatisticsViewModel) {
        val bullet = context?.getString(R.string.map_bullet)
        val titlePart = context?.getString(R.string.map_track_title)
        val title =
            "$titlePart  ${trackStatistics.distance} $bullet ${trackStatistics.averageSpeed} $bullet ${trackStatistics.duration}"
        ((activity as BaseMvpActivity).supportActionBar)?.title = title

        binding.trackInfo.visibility = View.VISIBLE
    }

    override fun showTrackPointInfo(trackInfo: TrackInfoViewModel) {
        binding.trackInfoTime.text = trackInfo.time
        binding.trackInfoSpeed.text = trackInfo.speed
        binding.trackInfoFuel.text = trackInfo.fuel
    }

    /**
     * Fills the event bottom sheet and action bar title, then places the event icon at the event's
     * GPS position when one exists.
     */
    override fun showEventInfo(event: TrackCardModel) {
        ((activity as BaseMvpActivity).supportActionBar)?.title = event.title

        binding.eventTitle.text = event.title
        val subTitle = event.subTitle
        if (subTitle.isNotEmpty()) {
            binding.eventSubTitle.visibility = View.VISIBLE
            binding.eventSubTitle.text = subTitle
        } else {
            binding.eventSubTitle.visibility = View.GONE
        }

        binding.icon.setImageDrawable(
            event.icon.tintDrawable(requireContext(), context.getThemeColor(R.attr.colorMainIconTint))
        )

        // Both texts come from the same event.time, once as "HH:mm" and once as "dd MMMM yyyy".
        binding.time.text = formatDate(event.time, timeFormat, true)
        binding.date.text = formatDate(event.time, dateFormat, true)

        binding.eventMainInfo.visibility = View.VISIBLE

        // The horizontal state list is shown only when the event has states; otherwise it is
        // removed from layout.
        if (event.states.isNotEmpty()) {
            binding.mainStateRecyclerView.visibility = View.VISIBLE
            binding.mainStateRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.mainStateRecyclerView.addItemDecoration(
                DpSpacingDecoration(
                    requireContext(),
                    resources.getDimension(R.dimen.margin_small).toInt()
                )
            )
            binding.mainStateRecyclerView.adapter = adapter
            adapter.setItems(event.states)
        } else {
            binding.mainStateRecyclerView.visibility = View.GONE
        }

        binding.addressLayout.visibility = View.GONE

        // setEventAddress fills the text of this row; here only its visibility and icon are set.
        if (event.showAddress) {
            binding.addressLayout.visibility = View.VISIBLE

            binding.addressLayout.visibility = View.VISIBLE

            binding.addressIcon.setImageDrawable(
                getTintedDrawable(
                    R.drawable.ic_location_on,
                    requireContext(),
                    context.getThemeColor(R.attr.colorMainIconTint)
                )
            )
        } else {
            binding.addressLayout.visibility = View.GONE
        }

        binding.eventInfo.visibility = View.VISIBLE

        val behavior = BottomSheetBehavior.from<View>(binding.eventInfo)

        // The collapsed height covers two medium margins, the large icon and a small margin. When
        // showAddress is set, it adds the address row: two small margins, the small text size and
        // a tiny margin.
        behavior.peekHeight = (2 *
                getDimen(context, R.dimen.margin_medium).toInt() +
                context.getDimenInDp(R.dimen.icon_size_large).toInt() +
                getDimen(context, R.dimen.margin_small).toInt()) +
                (if (!event.showAddress) 0 else
                    (getDimen(context, R.dimen.margin_small).toInt() +
                            context.getDimenInDp(R.dimen.text_size_small).toInt() +
                            context.getDimenInDp(R.dimen.margin_tiny).toInt() +
                            getDimen(context, R.dimen.margin_small).toInt()))

        // Collapsed and not hideable, so the sheet never drops below the peek height.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false

        // Without a GPS position no marker is drawn, and a long warning toast is shown instead.
        val gps = event.gps
        if (gps != null) {
            mapController.drawPolyline(0, zoom, gps)

            mapController.setScrollEnabled(true)

            val drawable = event.icon.tintDrawable(
                requireContext(),
                requireContext().getThemeColor(R.attr.colorMapIconTint)
            )
            // Uses marker id 0, the same id as the car marker.
            mapController.addMarker(
                0,
                drawable,
                gps,
                anchor = MarkerAnchor.CENTER,
                zIndex = 0,
                size = getDimenPixelSize(context, R.dimen.icon_size_medium)
            )
        } else {
            showToast(
                MessageKind.WARNING,
                getString(R.string.event_has_no_gps_position),
                ToastAlignment.BOTTOM,
                ToastLength.LONG
            )
        }
    }

    /**
     * Fill comes from colorSecondaryVariant and stroke from colorSecondaryTransparent, each
     * falling back to magenta when it resolves to 0. The radius is rounded, so 150.6 becomes 151.
     */
    override fun drawCircleGeoZone(zone: CircleZone) {
        val fillValue = TypedValue()
        context!!.theme.resolveAttribute(R.attr.colorSecondaryVariant, fillValue, true)
        val colorFill = if (fillValue.data == 0) Color.MAGENTA else fillValue.data

        val strokeValue = TypedValue()
        context!!.theme.resolveAttribute(R.attr.colorSecondaryTransparent, strokeValue, true)
        val colorStroke = if (strokeValue.data == 0) Color.MAGENTA else strokeValue.data

        mapController.drawCircle(
            colorFill,
            7,
            colorStroke,
            zone.center,
            zone.radius.roundToInt()
        )
    }

    /**
     * Same colours and fallbacks as the circle zone; the points go to drawPolygonWithHoles
     * unchanged.
     */
    override fun drawPolygonGeoZone(zone: PolygonZone) {
        val fillValue = TypedValue()
        context!!.theme.resolveAttribute(R.attr.colorSecondaryVariant, fillValue, true)
        val colorFill = if (fillValue.data == 0) Color.MAGENTA else fillValue.data

        val strokeValue = TypedValue()
        context!!.theme.resolveAttribute(R.attr.colorSecondaryTransparent, strokeValue, true)
        val colorStroke = if (strokeValue.data == 0) Color.MAGENTA else strokeValue.data

        mapController.drawPolygonWithHoles(
            colorFill, 7, colorStroke, zone.points
        )
    }

    /**
     * Adds a tinted start icon anchored at its top centre under the next free marker id.
     */
    override fun showStartTrackIcon(startPoint: Coordinates) {
        val context = requireContext()
        val typedValue = TypedValue()
        getContext()!!.theme.resolveAttribute(R.attr.colorMapStartTrackIconTint, typedValue, true)
        val color = if (typedValue.data != 0) typedValue.data else Color.MAGENTA
        val drawable = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_event_track_started))
            .mutate()
        drawable.setTint(color)

        mapController.addMarker(
            markerIndex++,
            drawable,
            startPoint,
            anchor = MarkerAnchor.VERTICAL_TOP_HORIZONTAL_CENTER,
            zIndex = 0,
            size = getContext()!!.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
        )
    }

    /**
     * Closes any earlier dialog first, so the field holds only this one. OK opens the system
     * location settings.
     */
    override fun showGpsEnable() {
        dismissDialog()
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setMessage(getString(R.string.text_permission_phone_location_enable_gps))
        dialog.setPositiveButton(getString(R.string.text_button_ok)) { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        dialog.setNegativeButton(getString(R.string.text_button_cancel)) { _, _ ->
            dismissDialog()
        }
        this.dialog = dialog.show()
    }

    override fun hideLoading() {
        binding.loadingContainer.loadingContainer.visibility = View.GONE
    }

    override fun showSpeed(speed: Double) {
        binding.speed.visibility = View.VISIBLE
        // "%.0f" rounds to a whole number: 42.6 shows as "43".
        binding.speed.text = String.format("%.0f", speed)
    }

    /**
     * Does nothing without track points, since last would throw. Otherwise it adds the stop icon
     * at the track's end and hides the speed.
     */
    override fun setStopTrackingOnLastPoint() {
        if (trackPoints.size < 1) return
        val context = requireContext()
        val typedValue = TypedValue()
        getContext()!!.theme.resolveAttribute(R.attr.colorMapStopTrackIconTint, typedValue, true)
        val color = if (typedValue.data != 0) typedValue.data else Color.MAGENTA
        val drawable = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_event_track_finished))
            .mutate()
        drawable.setTint(color)

        mapController.addMarker(
            markerIndex++,
            drawable,
            trackPoints.last(),
            anchor = MarkerAnchor.VERTICAL_TOP_HORIZONTAL_CENTER,
            zIndex = 0,
            size = getContext()!!.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
        )
        binding.speed.visibility = View.GONE
    }

    /**
     * Only replay mode gets the tinted info icons and the seek listener. There the panel stays
     * INVISIBLE, keeping its space until showTrackStatistics reveals it; other modes remove it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val presenter = this.presenter
        binding.vehicleSearch.setOnClickListener(LocationMapClickListener(this))
        binding.userSearch.setOnClickListener(LocationPermissionClickListener(this))

        if (presenter is StaticTrackMapPresenter) {
            binding.trackInfo.visibility = View.INVISIBLE

            binding.timeIcon.setImageDrawable(
                getTintedDrawable(
                    R.drawable.ic_time, requireContext(), context.getThemeColor(R.attr.colorMainIconTint)
                )
            )
            binding.speedIcon.setImageDrawable(
                getTintedDrawable(
                    R.drawable.ic_state_speed, requireContext(), context.getThemeColor(R.attr.colorMainIconTint)
                )
            )
            binding.fuelIcon.setImageDrawable(
                getTintedDrawable(
                    R.drawable.ic_state_fuel, requireContext(), context.getThemeColor(R.attr.colorMainIconTint)
                )
            )
            binding.valueBar.setOnSeekBarChangeListener(TrackSeekListener(this, presenter))
        } else {
            binding.trackInfo.visibility = View.GONE
        }
    }

    /**
     * Used by the viewBinding delegate; it binds the existing view and never inflates one.
     */
    private object BindingFactory : (Fragment) -> FragmentMapBinding {
        override fun invoke(fragment: Fragment): FragmentMapBinding {
            return FragmentMapBinding.bind(fragment.requireView())
        }
    }

    /**
     * Map callback; the stored zoom is used by later drawPolyline calls.
     */
    override fun onSelected(zoom: Int) {
        this.zoom = zoom
    }

    /**
     * Turns user slider moves into presenter calls. It casts to StaticTrackMapPresenter and is
     * attached only in that mode.
     */
    private class TrackSeekListener(
        private val fragment: DeviceMapFragment,
        private val presenter: BaseMapPresenter<app.devicemap.MapView2>
    ) : SeekBar.OnSeekBarChangeListener {

        /**
         * Slider position last applied to the car; starts at 0.
         */
        private var lastProgress = 0

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Ignores changes made from code, so setting max or progress does not move the car.
            if (!fromUser) return
            val diff: Int = progress - lastProgress
            when {
                // Example: 10 to 40 is a jump. Pending steps are dropped, then a background
                // coroutine polls until the running animation ends before jumping.
                diff.absoluteValue > 20 -> {
                    // A long jump drops the queued movements
                    while (fragment.pointChannel.isEmpty.not()) {
                        fragment.pointChannel.tryReceive().getOrNull()
                    }
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        // Wait for the running marker animation to finish
                        while (fragment.animator.animating) {
                        }
                        // The presenter call and lastProgress update run on the main thread.
                        // lastProgress changes only after the jump, so moves made while waiting
                        // are measured from the old position.
                        withContext(Dispatchers.Main) {
                            (presenter as StaticTrackMapPresenter).jumpToTrackPoint(progress)
                            lastProgress = progress
                        }
                    }
                }
                // Covers 0, 1 and 2 in either direction with one call to the final point: 10 to 12
                // skips 11. A negative diff marks the move as backward.
                diff.absoluteValue <= 2 -> {
                    (presenter as StaticTrackMapPresenter).moveCarToTrackPoint(
                        progress,
                        diff < 0
                    )
                    lastProgress = progress
                }
                else -> {
                    // Steps from 3 to 20 visit every point between. Example: 10 to 15 calls 11..15
                    // forward, and 15 to 10 calls 14 down to 10 reversed.
                    if (diff > 0) {
                        for (i in lastProgress + 1..progress) {
                            (presenter as StaticTrackMapPresenter).moveCarToTrackPoint(
                                i,
                                false
                            )
                        }
                    } else {
                        for (i in lastProgress - 1 downTo progress) {
                            (presenter as StaticTrackMapPresenter).moveCarToTrackPoint(
                                i,
                                true
                            )
                        }
                    }
                    lastProgress = progress
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    companion object {
        /**
         * Fixed id, so each updateMobileOnMap replaces the same user marker.
         */
        private const val USER_ICON_ID = 15000
    }
}
