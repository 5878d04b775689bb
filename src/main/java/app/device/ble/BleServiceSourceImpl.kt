/*
 * Keeps one bound BluetoothService holder per client key and forwards session calls (connect,
 * device lookup, state observation, disconnect) to the service behind that key. getServiceHolder
 * creates holders on first use under a mutex and waits, even if cancelled, until binding
 * completes. The first bound service is recorded in service and connectedState, which the
 * service's destroy callback resets. Unbinds that fail wait in pendingUnbinds and are retried on
 * each later unbindClient.
 */
package app.device.ble

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.connectivity.service.GenericServiceHolder as ServiceHolder
import ru.melritra.evo.connectivity.ble.BluetoothService
import app.device.connection.ConnectionState
import app.device.connection.DeviceConnectionInfo
import app.device.model.DeviceApi
import app.logging2.Log
import app.repository.device.SessionSource
import app.usecase.base.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

class BleServiceSourceImpl(private val context: Context) : SessionSource {
    /**
     * Set by the holder bound while connectedState is false, and cleared by that service's destroy
     * callback.
     */
    var service: BluetoothService? = null

    private val serviceHolders: MutableMap<Any?, ServiceHolder<BluetoothService>> = mutableMapOf()
    /**
     * Holders whose unbind returned false; every unbindClient call retries them, whatever its key.
     */
    private val pendingUnbinds: MutableList<ServiceHolder<BluetoothService>> = mutableListOf()
    private val mutex: Mutex = Mutex()

    private val connectedState = MutableStateFlow<Boolean>(false)

    private val connectedFlow: StateFlow<Boolean> = connectedState.asStateFlow()

    /**
     * The key's holder leaves the map even when unbind fails, so a later getServiceHolder with
     * that key binds a fresh holder.
     */
    override suspend fun unbindClient(key: Any?) {
        val holder = serviceHolders[key]
        if (holder != null) {
            if (!holder.unbind()) {
                pendingUnbinds.add(holder)
            }
            serviceHolders.remove(key)
        }

        if (pendingUnbinds.size > 0) {
            Log.logger.debug("delayed unbinding")
            // Iterates over a copy because retries that fail again are re-added to the same list
            // during the loop.
            val copy = pendingUnbinds.toList()
            pendingUnbinds.clear()
            copy.forEach { holder ->
                if (!holder.unbind()) {
                    pendingUnbinds.add(holder)
                }
            }
        }
    }

    override suspend fun destroyService() {
        // Only the first holder's service leaves the foreground; with no holders this does
        // nothing.
        serviceHolders.values.firstOrNull()?.service?.stopForeground(true)
        // Keys are copied because unbindClient removes map entries during the loop.
        serviceHolders.keys.toList().forEach {
            unbindClient(it)
        }
        context.stopService(Intent(context, BluetoothService::class.java))
    }

    override suspend fun connectToDevice(item: DeviceConnectionInfo, key: Any?) {
        val bluetoothService = getServiceHolder(key).getService()
        bluetoothService.connectToDevice(item)
    }

    override suspend fun getCurrentConnectedAlarmDevice(key: Any?): app.usecase.base.Result<DeviceApi> {
        return getServiceHolder(key).getService().getDevice()
    }

    override suspend fun deleteItem(key: Any?) {
        //do nothing
    }

    override suspend fun setEnabled(enabled: Boolean) {
        if (enabled) {
            ContextCompat.startForegroundService(context, Intent(context, BluetoothService::class.java))
        } else {
            // With no recorded service, the whole service is torn down; otherwise it only leaves
            // the foreground and keeps running.
            val bluetoothService: BluetoothService? = service
            if (bluetoothService == null) {
                destroyService()
            } else {
                bluetoothService.stopForeground(true)
            }
        }
    }

    override suspend fun disconnect(key: Any?) {
        // As over the network: no bound service, nothing to disconnect, and no bind to wait for.
        serviceHolders[key]?.getService()?.disconnect(true)
    }

    override suspend fun observeAlarmDeviceConnectionState(key: Any?): StateFlow<ConnectionState> {
        return getServiceHolder(key).getService().connectionStateFlow
    }

    /**
     * The mutex serializes lookups, so concurrent callers with the same key reuse one holder
     * instead of binding twice.
     */
    private suspend fun getServiceHolder(key: Any?): ServiceHolder<BluetoothService> {
        return mutex.withLock {
            serviceHolders[key].also {
                if (it != null) {
                    Log.logger.debug("return existed service holder" + key?.javaClass?.simpleName)
                } else {
                    Log.logger.debug("create new service holder" + key?.javaClass?.simpleName)
                }
            } ?: ServiceHolder(context, BluetoothService::class.java).also { holder ->
                withContext(NonCancellable) {
                    // wait until the service is bound
                    holder.isBoundFlow.first { it }
                    // Only a bind while nothing is recorded sets service and the destroy callback;
                    // later holders for other keys leave the shared state as it is.
                    if (!connectedFlow.value) {
                        service = holder.service
                        connectedState.value = true
                        holder.getService().onDestroyCallback = {
                            connectedState.value = false
                            service = null
                        }
                    }
                    // Stored only after binding has completed, so the map holds only holders that
                    // were bound.
                    this@BleServiceSourceImpl.serviceHolders[key] = holder
                }
            }
        }
    }
}
