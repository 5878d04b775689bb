/*
 * A Koin definition that resolves the Context from the scope and returns BluetoothManager's
 * adapter, which may be null.
 */
package app.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BluetoothAdapterProvider: Scope.(DefinitionParameters) -> BluetoothAdapter? = {
	val context = get<Context>()
	val bluetoothManager =
		context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
	bluetoothManager.adapter
}
