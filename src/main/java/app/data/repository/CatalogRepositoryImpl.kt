/*
 * current() takes a one-off reading from the permission check and LocationManager, and states()
 * wraps that same reading in a cold callbackFlow fed by a broadcast receiver for provider changes.
 * observeCatalog hands out that flow and fetchCatalog hands out a single reading, both through the
 * raw continuation API.
 */
package app.data.repository

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.permission.state.LocationPermission
import app.usecase.base.Result
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The phone's location state for the map: whether the app may use location at all, and if so
 * whether location is switched on. observeCatalog gives the current state, then a new one each
 * time the phone's location providers change.
 */
class CatalogRepositoryImpl(private val context: Context) : CatalogRepository {

    private fun current(): LocationPermission {
        // Either the fine or the coarse grant is enough, and any stops at the first one that is
        // granted.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // Without a grant, the location service is never queried.
        if (!granted) return LocationPermission.NOT_PERMITTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (manager.isLocationEnabled) LocationPermission.ENABLED else LocationPermission.DISABLED
    }

    private fun states(): Flow<LocationPermission> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(current())
            }
        }
        // The first value is sent before the receiver is registered, so a collector gets the state
        // at once instead of waiting for a broadcast.
        trySend(current())
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // This runs when the collector cancels, so each collection registers and then unregisters
        // its own receiver.
        awaitClose { context.unregisterReceiver(receiver) }
    }

    /**
     * The lambda never suspends, so the call returns its value at once.
     */
    override fun observeCatalog(continuation: Continuation<in Flow<LocationPermission>>): Any? =
        suspend { states() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun fetchCatalog(continuation: Continuation<in Result<LocationPermission>>): Any? =
        suspend { Result.Success(current()) }.startCoroutineUninterceptedOrReturn(continuation)
}
