/*
 * Gives each license key, null included, its own bound holder of the network service, created and
 * bound on first use under a mutex. Connecting, reading the device, reconnecting the web socket
 * and observing connection state all go through getServiceHolder, so they suspend until binding
 * finishes. Holders whose unbind fails are kept and retried on later unbinds. The public service
 * field and a boolean flow record the first service bound while none is recorded, until that
 * service's destroy callback clears them.
 */
package app.connectivity.network

import android.content.Context
import android.content.Intent
import app.connectivity.service.GenericServiceHolder as ServiceHolder
import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.logging2.Log.INSTANCE as Log
import app.repository.device.SessionSource
import app.usecase.base.Result
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService

class NetworkServiceSourceImpl(
    private val context: Context,
) : SessionSource {
    /**
     * Set only when a holder binds while connectionState is false, and reset to null by that
     * service's destroy callback.
     */
    var service: PandoraDeviceNetworkService? = null

    /**
     * Filled only by getServiceHolder under the mutex; unbindClient removes entries.
     */
    private val serviceHolders =
        mutableMapOf<Any?, ServiceHolder<PandoraDeviceNetworkService>>()

    /**
     * Holders whose unbinding did not succeed; unbinding them is retried on the next unbind.
     * */
    private val pendingUnbinds = arrayListOf<ServiceHolder<PandoraDeviceNetworkService>>()

    private val mutex = Mutex()

    /**
     * Stays true from the first recorded bind until that service's destroy callback runs. For
     * example, if license A binds first, the flag is true and service is A's, and a later bind for
     * license B changes neither.
     */
    private val connectionState = MutableStateFlow(false)

    private val connectionStateFlow = connectionState.asStateFlow()

    override suspend fun observeAlarmDeviceConnectionState(forLicense: Any?): StateFlow<ConnectionState> {
        return getServiceHolder(forLicense).getService().connectionStateFlow
    }

    override suspend fun unbindClient(forLicense: Any?) {
        // The entry is removed even when unbind fails, so the next call for this license binds a
        // fresh holder.
        serviceHolders[forLicense]?.let { holder ->
            val unbound = holder.unbind()
            if (!unbound) {
                pendingUnbinds += holder
            }
            serviceHolders -= forLicense
        }
        if (pendingUnbinds.size > 0) {
            Log.debug("delayed unbinding")
            // Snapshotting and clearing first lets holders that fail again be re-added to an empty
            // list instead of the list being iterated.
            val unboundServices = pendingUnbinds.toTypedArray()
            pendingUnbinds.clear()

            unboundServices.forEach {
                val unbound = it.unbind()
                if (!unbound) {
                    pendingUnbinds += it
                }
            }
        }
    }

    override suspend fun destroyService() {
        // Keys are copied because unbindClient removes map entries while this loop runs.
        serviceHolders.keys.toList().forEach { unbindClient(it) }

        context.stopService(
            Intent(
                context,
                PandoraDeviceNetworkService::class.java
            )
        )
    }

    override suspend fun connectToDevice(item: DeviceConnectionInfo, forLicense: Any?) {
        val service = getServiceHolder(forLicense).getService()
        service.connectToDevice(item)
    }

    override suspend fun getCurrentConnectedAlarmDevice(forLicense: Any?): Result<out DeviceApi> {
        val serviceHolder = getServiceHolder(forLicense)
        return serviceHolder.getService().getDevice()
    }

    /**
     * Only reconnects the license's web socket, binding a service first if none exists.
     */
    override suspend fun deleteItem(forLicense: Any?) {
        val holder = getServiceHolder(forLicense)
        val service = holder.getService()
        service.reconnectWebSocket()
    }

    override suspend fun setEnabled(enabled: Boolean) {
        // No-op for network connections.
    }

    override suspend fun disconnect(forLicense: Any?) {
        // A client without a bound service has nothing to disconnect: binding one here would wait
        // for the main thread, which a detaching presenter blocks (after the type switch's destroyService).
        serviceHolders[forLicense]?.getService()?.disconnect(true)
    }

    private suspend fun getServiceHolder(forLicense: Any?): ServiceHolder<PandoraDeviceNetworkService> {
        // Holding the lock means concurrent first calls for one license do not each bind their own
        // holder.
        return mutex.withLock {
            val serviceHolder = serviceHolders[forLicense]

            if (serviceHolder != null) {
                serviceHolder
            } else {
                val serviceHolder = ServiceHolder<PandoraDeviceNetworkService>(
                    context,
                    PandoraDeviceNetworkService::class.java
                )

                // Non-cancellable, so a cancelled caller cannot leave a bound holder that never
                // reaches the map and so is never unbound.
                withContext(NonCancellable) {
                    // Wait until the service is bound.
                    serviceHolder.isBoundFlow.first { it }

                    if (!connectionStateFlow.value) {
                        service = serviceHolder.getService()
                        connectionState.value = true

                        serviceHolder.getService().onDestroyCallback = {
                            connectionState.value = false
                            service = null
                        }
                    }
                    serviceHolders[forLicense] = serviceHolder
                }

                serviceHolder
            }
        }
    }
}
