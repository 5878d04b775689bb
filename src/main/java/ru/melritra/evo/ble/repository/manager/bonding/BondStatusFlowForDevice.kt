/*
 * Turns the system's bond-state broadcasts for one device address into a flow of BondState. Each
 * collection registers its own receiver for ACTION_BOND_STATE_CHANGED, then calls start, and
 * unregisters when the collector stops. The class passes collect straight to that callbackFlow.
 */
package ru.melritra.evo.ble.repository.manager.bonding

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.bluetooth.bonding.BondState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The bond states the system broadcasts for one device address, while collected; [start] runs once
 * the receiver listens (false: ERROR_NOT_STARTED).
 */
class BondStatusFlowForDevice(
    private val context: Context,
    private val address: String,
    private val start: () -> Boolean = { true }
) : Flow<BondState> {

    // The block runs once per collector, so two collectors register two receivers and call start
    // twice.
    private val states = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Broadcasts for other devices, or with no device extra, are dropped: a null
                // address never equals the non-null address.
                if (device?.address != address) return
                // Any other value sends nothing, including the ERROR default when the extra is
                // missing.
                when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
                    BluetoothDevice.BOND_BONDED -> trySend(BondState.BONDED)
                    BluetoothDevice.BOND_BONDING -> trySend(BondState.BONDING)
                    BluetoothDevice.BOND_NONE -> trySend(BondState.NONE)
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        // The receiver is registered before start runs, so a broadcast that start sets off is not
        // missed. A false result sends ERROR_NOT_STARTED, but the flow stays open until the
        // collector stops.
        if (!start()) trySend(BondState.ERROR_NOT_STARTED)
        awaitClose { context.unregisterReceiver(receiver) }
    }

    override suspend fun collect(collector: FlowCollector<BondState>) = states.collect(collector)
}
