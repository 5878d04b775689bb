/*
 * Filters an untyped upstream flow down to characteristic data whose UUID equals the configured
 * characteristic UUID; collecting it collects the upstream through a private filtering collector.
 */
package app.ble.flow

import app.bluetooth.BluetoothUuids
import app.bluetooth.model.CharacteristicData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFilterFlow(
    private val upstream: Flow<Any>,
) : Flow<CharacteristicData> {
    override suspend fun collect(collector: FlowCollector<CharacteristicData>) {
        upstream.collect(ChannelFilterCollector(collector))
    }

    private class ChannelFilterCollector(
        private val collector: FlowCollector<CharacteristicData>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Each upstream value must be CharacteristicData; any other type makes this cast
            // throw.
            if ((value as CharacteristicData).uuid == BluetoothUuids.characteristicUuid)
                collector.emit(value)
        }
    }
}
