/*
 * Transfers a settings command and yields the reply's bytes, or a failure, as a Result.
 */
package app.device.transport

import app.device.command.impl.SettingsCommandBase
import app.usecase.base.Result

interface CommandTransport {
    suspend fun transfer(settingsCommandBase: SettingsCommandBase): Result<ByteArray>
}
