/*
 * Maps each parsed command from the upstream flow to its content as it arrives, in upstream order
 * and with no buffering, so collecting this flow collects upstream once.
 */
package app.ble.alarm.device

import app.device.command2.CommandResponse
import app.device.command3.ParsedCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommandResponseFlow(
    private val upstream: Flow<ParsedCommand>,
) : Flow<CommandResponse> {
    override suspend fun collect(collector: FlowCollector<CommandResponse>) {
        upstream.collect(
            object : FlowCollector<ParsedCommand> {
                override suspend fun emit(value: ParsedCommand) {
                    collector.emit(value.content)
                }
            },
        )
    }
}
