package app.alarm.flow

import app.device.command2.CommandResponse
import app.device.command3.ParsedCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the response that each parsed frame carries.
 */
internal class ControlUcrStateMapper(private val base: FlowCollector<CommandResponse>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        base.emit((value as ParsedCommand).content)
    }
}
