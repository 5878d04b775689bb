/*
 * Receives the bind callbacks for GenericServiceHolder and updates its state. On connect it
 * unwraps the binder into the service instance, marks the holder bound and clears the pending-bind
 * flag; on disconnect it only sets isBoundFlow to false.
 */
package app.connectivity.service

import android.app.Service
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.logging2.Log

class HolderConnection<T : Service>(
    val holder : GenericServiceHolder<T>
) : ServiceConnection {

    override fun onBindingDied(name: ComponentName) {
        Log.logger.debug("Service onBindingDied")
        super.onBindingDied(name)
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        Log.logger.debug("Service connected")
        // The cast throws ClassCastException if the binder is not a ServiceBinder.
        holder.service = (service as ServiceBinder<T>).getService()

        holder.isBoundFlow.value = true
        holder.bound = false
    }

    override fun onServiceDisconnected(name: ComponentName) {
        Log.logger.debug("Service disconnected")
        holder.isBoundFlow.value = false
    }

}
