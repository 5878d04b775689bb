/*
 * Binds an Android Service of type T when constructed, first starting it as a foreground or plain
 * started service if asked. HolderConnection later fills in the instance and updates the flags.
 * bound marks a bind request still waiting for its callback, and isBoundFlow tells whether the
 * connection is live. getService works only after the connection has arrived.
 */
package app.connectivity.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import app.logging2.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class GenericServiceHolder<T : Service>(
    val context : Context,
    clazz   : Class<T>,
    startForeground : Boolean = false
) {

    internal var service : T? = null

    internal val isBoundFlow = MutableStateFlow<Boolean>(false)

    /**
     * lazy keeps the first non-null instance it gets; an early call throws
     * IllegalArgumentException, and the next access tries again.
     */
    internal val serviceLazy = lazy {
        requireNotNull(service) {
            "Can't get service instance before bind"
        }
    }

    internal val connection = HolderConnection(this)

    // true while a bind request is pending and the connection callback has not arrived yet
    internal var bound = false

    fun getService() = serviceLazy.value

    init {

        Log.logger.debug("Service holder bind init $")

        if (startForeground) {
            // startForegroundService exists only from API 26 (O), so older versions call
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context,clazz))
            } else {
                context.startService(Intent(context,clazz))
            }
        }

        bound = true
        context.bindService(Intent(context,clazz),connection, Context.BIND_AUTO_CREATE)

    }

    suspend fun unbind() : Boolean {

        // wait until a pending bind has been connected before unbinding
        if (bound) isBoundFlow.first { bound -> bound }

        if (isBoundFlow.value) {
            Log.logger.debug("Service holder unbind")
            context.unbindService(connection)
            isBoundFlow.value = false

        }
        return true
    }


}
