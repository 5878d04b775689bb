/*
 * Supplies device coordinates from the Huawei fused location provider, both as a continuous stream
 * and as a one-shot lookup. observeLocation registers a callback on a dedicated HandlerThread
 * looper and pushes coordinates into a callback flow, skipping repeats. getCurrentLocation first
 * asks the provider for its cached last location and, only if that yields null, collects the
 * stream until a non-empty value arrives. Both paths read and write lastCoordinates under a lock
 * on this instance, so the one-shot lookup also seeds the stream's duplicate check.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import app.extensions.isEmpty
import app.geo.location.Coordinates
import app.logging2.Log
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsStatusCodes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.melritra.domain.exception.phone.MobileCoordinatesPermissionsException

@SuppressLint("MissingPermission")
class HmsLocationManagerImpl(
    private val context: Context
) : LocationSource {

    private var fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Location callbacks run on this thread's looper rather than the caller's thread, which is why
     * lastCoordinates is accessed inside synchronized blocks.
     */
    private val locationThread = HandlerThread("observeLocationThread").apply { start() }

    /**
     * Most recent coordinates seen by either path; guarded by the monitor of this instance.
     */
    private var lastCoordinates: Coordinates? = null

    override fun observeLocation(period: Long): Flow<Coordinates> = callbackFlow {
        val locationRequest = LocationRequest.create().apply {
            var updateMS: Long = period
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = updateMS
            // For a period of 1000 ms this asks for updates every 1000 ms and accepts them as
            // often as every 500 ms.
            fastestInterval = updateMS / 2
        }
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Only the newest fix in a batch is used, and a fix with either latitude or
                // longitude exactly 0.0 is dropped.
                locationResult?.lastLocation?.let { location ->
                    if (location.latitude == 0.0 || location.longitude == 0.0) return
                    val coordinatesNew = Coordinates(
                        location.latitude,
                        location.longitude
                    )
                    // Swaps in the new value and returns the old one atomically, with ORIGIN
                    // standing in before any fix. Two identical fixes in a row therefore emit
                    // once.
                    val coordinatesOld: Coordinates = synchronized(this@HmsLocationManagerImpl) {
                        val previous = lastCoordinates ?: Coordinates.ORIGIN
                        lastCoordinates = coordinatesNew
                        previous
                    }
                    if (this@callbackFlow.isActive && coordinatesOld != coordinatesNew) {
                        // offer never suspends the looper thread; a value it cannot buffer is not
                        // delivered.
                        offer(coordinatesNew)
                    }
                }
            }
        }

        val locationUpdatesTask = fusedLocationClient
            .requestLocationUpdates(locationRequest, locationCallback, locationThread.looper)
            .addOnFailureListener { exception ->
                if (exception is ApiException) {
                    // Each ApiException status cancels the flow's scope with the exception as its
                    // cause, so collectors end with that cancellation.
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            Log.e("Location API Error. Required location settings is NOT satisfied " +
                                    exception.statusCode)

                            cancel(CancellationException("Required location settings is NOT satisfied",
                                exception))
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            Log.e("Location API Error. Required location settings CANNOT be satisfied " +
                                    exception.statusCode)

                            cancel(CancellationException("Location API Error. Required location settings CANNOT be satisfied",
                                exception))
                        }
                        else -> {
                            Log.e("Location API unknown error: " + exception.statusCode)

                            cancel(CancellationException(exception.message,
                                exception))
                        }
                    }
                }
            }

        // A cancelled registration task also unregisters the callback.
        locationUpdatesTask
            .addOnCanceledListener {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }

        // Keeps the flow open until the collector stops, then unregisters so the provider stops
        // calling back.
        awaitClose{
            fusedLocationClient.removeLocationUpdates(locationCallback)
            Log.d("Location callback removed from close")
        }
    }

    /**
     * first cancels the stream after its first match, which runs the awaitClose cleanup; a
     * SecurityException from either step becomes the domain permissions exception.
     */
    override suspend fun getCurrentLocation(): Coordinates =
        try {
            fetchLastLocation()
                ?: observeLocation(1000L).first { !it.isEmpty() }
        } catch (e: SecurityException) {
            throw MobileCoordinatesPermissionsException()
        }


    @SuppressLint("MissingPermission")
    private suspend fun fetchLastLocation(): Coordinates? =
        suspendCancellableCoroutine { continuation ->
            fusedLocationClient
                .lastLocation
                .addOnSuccessListener { location ->
                    val result = synchronized(this@HmsLocationManagerImpl) {
                        // The ?.takeIf applies only to lastCoordinates: a provider location is
                        // taken as is, while the cached value is used only if it is non-empty,
                        // otherwise the result is null.
                        val currentLocation = location?.let { Coordinates(it.latitude, it.longitude) } ?: lastCoordinates
                            ?.takeIf { !it.isEmpty() }

                        // Caching the result means a later stream emission equal to it is treated
                        // as a repeat.
                        if (currentLocation != null) { lastCoordinates = currentLocation }
                        currentLocation
                    }
                    // A null result here sends getCurrentLocation to live updates.
                    continuation.resume(result)
                }.addOnFailureListener {
                    // A failed lookup yields null, so getCurrentLocation falls back to live
                    // updates instead of failing.
                    continuation.resume(null)
                }
        }

}
