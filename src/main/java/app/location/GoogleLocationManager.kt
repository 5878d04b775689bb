/*
 * Supplies device coordinates from the fused location provider, either as a stream or as one
 * value. observeLocation registers a high-accuracy update callback on its own handler thread and
 * sends fixes into a channel flow until the collector stops. getCurrentLocation first asks for the
 * provider's last known position and falls back to the stream at a one-second interval. Both paths
 * read and write lastLocation under a lock on this instance, and getCurrentLocation rethrows a
 * SecurityException as MobileCoordinatesPermissionsException.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import app.extensions.isEmpty
import app.geo.location.Coordinates
import app.logging2.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.melritra.domain.exception.phone.MobileCoordinatesPermissionsException

@SuppressLint("MissingPermission")
class GoogleLocationManager(private val context: Context): LocationSource {
    private var fusedLocationClient: FusedLocationProviderClient
    /**
     * Started once on construction; its looper delivers the update callbacks of every
     * observeLocation flow.
     */
    private val locationThread = HandlerThread("observeLocationThread").apply(HandlerThread::start)

    /**
     * Shared by the update callback thread and the one-shot success listener, which is why both
     * touch it inside synchronized blocks.
     */
    private var lastLocation: Coordinates? = null

    override fun observeLocation(intervalMillis: Long): Flow<Coordinates> =
        channelFlow {
            val config = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // With intervalMillis 1000, updates are requested every second but may arrive as
                // often as every 500 ms.
                fastestInterval = intervalMillis / 2
                interval = intervalMillis
            }

            val updatesCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // A result without a location, or with latitude or longitude exactly 0.0, is
                    // dropped.
                    result.lastLocation?.takeIf { it.latitude != 0.0 && it.longitude != 0.0 }?.let {
                        val newPosition = Coordinates(it.latitude, it.longitude)
                        // Reading the previous value and storing the new one happen in one locked
                        // step; before anything is stored, the comparison is against
                        // Coordinates.ORIGIN.
                        val lastPosition = synchronized(this@GoogleLocationManager) {
                            val previous = lastLocation ?: Coordinates.ORIGIN
                            lastLocation = newPosition
                            previous
                        }

                        // An unchanged position is not sent again, and isActive keeps the callback
                        // from sending once the producer scope is cancelled.
                        if (isActive && lastPosition != newPosition) {
                            offer(newPosition)
                        }
                    }
                }
            }

            fusedLocationClient
                .requestLocationUpdates(config, updatesCallback, locationThread.looper)
                .addOnFailureListener {
                    // A failed registration ends the flow with that exception, which reaches the
                    // collector.
                    close(it)
                }
                .addOnCompleteListener {
                }

            // Suspends until the collector cancels or the channel closes, then unregisters the
            // callback so the provider stops delivering to it.
            awaitClose {
                fusedLocationClient.removeLocationUpdates(updatesCallback)
                Log.logger.debug("Location callback removed from close")
            }
        }

    override suspend fun getCurrentLocation(): Coordinates {
        return try {
            // The stream runs only when no last location is found; first cancels it after the
            // first value for which isEmpty is false, which runs awaitClose and removes the
            // updates.
            requestSingleLocation() ?: observeLocation(1_000)
                .first { !it.isEmpty() }
        } catch (e: SecurityException) {
            throw MobileCoordinatesPermissionsException()
        }
    }

    private suspend fun requestSingleLocation(): Coordinates? {
        return suspendCancellableCoroutine { continuation ->
            fusedLocationClient.lastLocation
                .addOnSuccessListener {
                    // Если новой локации нет, берём последние сохранённые координаты
                    val result = synchronized(this@GoogleLocationManager) {
                        // The provider's location wins; without it the stored lastLocation is used
                        // unless isEmpty holds for it, and a failed task resumes with null.
                        val found = it?.let { Coordinates(it.latitude, it.longitude) } ?: lastLocation?.takeIf { !it.isEmpty() }
                        if (found != null) {
                            lastLocation = found
                        }
                        found
                    }
                    continuation.resume(result)
                }
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }
}
