/*
 * Keeps only extended package structures from an untyped upstream flow and drops everything else,
 * so a stage that casts to ExtendedStructure, such as the command mapper, sees only that type.
 */
package app.ble.flow

import app.device.command.code.PackageStructure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TxFilterInstanceFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TxFilterInstanceCollector(collector))
    }

    private class TxFilterInstanceCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            if (value is PackageStructure.ExtendedStructure)
                collector.emit(value)
        }
    }

}
