/*
 * Publishes the device's location state as a StateFlow. The state depends on whether both coarse
 * and fine location permissions are granted and, if so, whether the GPS provider is on. The flow
 * starts from a check made at construction, and a receiver for provider changes is registered with
 * this monitor; close unregisters it.
 */
package app.gps.status

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import app.permission.state.LocationPermission
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import ru.melritra.evo.ble.repository.manager.gps.LocationStatusReceiver

class LocationStatusMonitor(private val context: Context) : AutoCloseable {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var receiver: BroadcastReceiver? = null

    /**
     * Seeded when the object is built; properties initialise in order, so locationManager is
     * already set when currentStatus runs here.
     */
    @JvmField
    val status = MutableStateFlow(currentStatus())

    // Follows the location providers being switched on and off until close.
    init {
        receiver = LocationStatusReceiver(this).also {
            context.registerReceiver(it, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }

    override fun close() {
        receiver?.let(context::unregisterReceiver)
        // Clearing the field makes a repeated close a no-op instead of a second unregister.
        receiver = null
    }

    fun currentStatus(): LocationPermission {
        val permissionCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        // Both permissions are required: coarse granted but fine denied gives NOT_PERMITTED
        // without checking GPS.
        return if (permissionCoarse == PackageManager.PERMISSION_GRANTED && permissionFine == PackageManager.PERMISSION_GRANTED) {
            // Only the GPS provider counts; other providers being on still yields DISABLED.
            val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (enabled) LocationPermission.ENABLED else LocationPermission.DISABLED
        } else {
            LocationPermission.NOT_PERMITTED
        }
    }
}
