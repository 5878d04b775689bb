/*
 * Turns each extended package structure from upstream into a command object chosen by its code,
 * logs the resulting command code and emits it. Values are cast without a check, so the upstream
 * must carry only ExtendedStructure.
 */
package app.ble.flow

import app.device.command.code.CommandCode
import app.device.command.code.PackageStructure
import app.device.command3.BaseCommand
import app.device.command3.ModemWorkModeCommand
import app.device.command3.ParsedCommand
import app.device.command3.UnknownCommand
import app.logging2.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TxMapFlow(
    private val upstream: Flow<Any>,
) : Flow<BaseCommand> {
    override suspend fun collect(collector: FlowCollector<BaseCommand>) {
        upstream.collect(TxMapCollector(collector))
    }

    private class TxMapCollector(
        private val collector: FlowCollector<BaseCommand>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val structure = value as PackageStructure.ExtendedStructure
            // Alarm and modem work mode codes build commands from the payload and the extra field
            // as an Int; every other code becomes UnknownCommand, which is still logged and
            // emitted.
            val command = when (CommandCode.Companion(null).fromCode(structure.code)) {
                CommandCode.ALARM_MOBILE_COMMAND -> ParsedCommand(structure.data, structure.extra.toInt())
                CommandCode.GET_BLE_MODEM_WORK_MODE -> ModemWorkModeCommand(structure.data, structure.extra.toInt())
                // All remaining codes are not handled yet
                else -> UnknownCommand()
            }
            Log.logger.debug("Ble package received - ${command.commandCode}")
            collector.emit(command)
        }
    }
}
