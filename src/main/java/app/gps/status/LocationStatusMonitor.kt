package app.gps.status

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import app.permission.state.LocationPermission
import kotlinx.coroutines.flow.MutableStateFlow
import r.i.f.a

/**
 * Call close when done; a second call does nothing because receiver is cleared after
 * unregistering.
 */
class LocationStatusMonitor(private val context: Context) : AutoCloseable {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var receiver: BroadcastReceiver? = null

    /**
     * Seeded once at construction, so locationManager is declared above this line to be
     * initialized first.
     */
    val status = MutableStateFlow(currentStatus())

    override fun close() {
        receiver?.let(context::unregisterReceiver)
        receiver = null
    }

    private fun currentStatus(): LocationPermission {
        val permissionCoarse = a.a(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionFine = a.a(context, Manifest.permission.ACCESS_FINE_LOCATION)

        // Both coarse and fine must be granted; with only coarse, the result is NOT_PERMITTED
        // whatever the GPS state.
        return if (permissionCoarse == PackageManager.PERMISSION_GRANTED && permissionFine == PackageManager.PERMISSION_GRANTED) {
            // Only the GPS provider is checked, so another enabled provider still gives DISABLED.
            val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (enabled) LocationPermission.ENABLED else LocationPermission.DISABLED
        } else {
            LocationPermission.NOT_PERMITTED
        }
    }
}
