/*
 * Sends a command over the device channel, waits up to 5 seconds for its confirmation and, if the
 * device reports READY, streams the payload in 56-byte frames before asking for the final sending
 * state. Both waits subscribe to responses first and send the command from onSubscription, so a
 * fast reply is not missed. Outcomes are returned as Result values rather than thrown.
 */
package app.ble.protocol.qualetra.dataWriter

import app.device.command4.DeviceChannel
import app.device.command4.ResponseType
import app.device.command.impl.CheckDataSendingCommand
import app.device.command.impl.CommandBase
import app.device.command.impl.InitSettingsTableCommand
import app.device.command.impl.SendDataFrameCommand
import app.protocol.qualetra.response.ErrorStatusPackage
import app.protocol.qualetra.response.SendingStatePackage
import app.device.update.UpdateStatus
import app.usecase.base.Result
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraWriteDataConfirmationException
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraWriteDataException

class QualeTraDataWriter(
    private val qualeTraDevice: DeviceChannel
) {
    suspend fun checkDataSendingStatus(): SendingStatePackage.SendingState {
        // The timeout is in milliseconds; if no SendingStatePackage arrives in time, the result is
        // UNKNOWN_ERROR.
        return withTimeoutOrNull(5000) {
            qualeTraDevice.observeResponses()
                .onSubscription { qualeTraDevice.sendCommand(CheckDataSendingCommand()) }
                .filterIsInstance<SendingStatePackage>()
                .first()
        }?.state
            ?: SendingStatePackage.SendingState.UNKNOWN_ERROR
    }

    suspend fun writeData(command: CommandBase, payload: ByteArray): Result<Unit> {
        // Only InitSettingsTableCommand waits for a dedicated confirmation type; any other command
        // matches the first response whose type is EMPTY.
        val sendConfirmationType = when (command) {
            is InitSettingsTableCommand -> ResponseType.INIT_SETTINGS_TABLE_SENDING
            else -> ResponseType.EMPTY
        }

        withTimeoutOrNull(5000) {
            qualeTraDevice.observeResponses()
                .onSubscription {
                    qualeTraDevice.sendCommand(command)
                }
                .first { it.type == sendConfirmationType }
        }?.let { result ->
            if (result is ErrorStatusPackage && result.status == UpdateStatus.READY) {

                // Payload is split into 56-byte frames numbered from 1; the last frame may be shorter
                val dataFrames = ArrayList<SendDataFrameCommand>()
                // Example: a 130-byte payload gives full frames 1 (bytes 0–55) and 2 (bytes
                // 56–111), then the tail below adds frame 3 with 18 bytes. A 112-byte payload gets
                // no tail frame, and an empty payload sends no frames.
                for (packageNumber in 0 until payload.size / 56) {
                    val chunk = payload.copyOfRange(packageNumber * 56, (packageNumber + 1) * 56)
                    dataFrames.add(SendDataFrameCommand(packageNumber + 1, chunk.size.toByte(), chunk))
                }
                if (payload.size - (payload.size / 56) * 56 > 0) {
                    val chunk = payload.copyOfRange((payload.size / 56) * 56, payload.size)
                    dataFrames.add(
                       SendDataFrameCommand(payload.size / 56 + 1, chunk.size.toByte(), chunk)
                    )
                }


                // Frames go out back to back with no per-frame acknowledgement, so only the status
                // check below decides the result.
                dataFrames.forEach {
                    qualeTraDevice.sendCommand(it)
                }

                // Any state other than COMPLETE fails, including UNKNOWN_ERROR from a status
                // timeout.
                val sendingState = checkDataSendingStatus()
                return if (sendingState == SendingStatePackage.SendingState.COMPLETE) {
                    Result.Success(Unit)
                } else {
                    Result.Failure.NetworkFailure(
                        cause = QualeTraWriteDataException(command, sendingState),
                        message = "Pc base send data error",
                    )
                }
            } else {
                // A confirmation that is not an ErrorStatusPackage is reported as UNKNOWN_ERROR.
                return Result.Failure.NetworkFailure(
                    cause = QualeTraWriteDataConfirmationException(command, (result as? ErrorStatusPackage)?.status ?: UpdateStatus.UNKNOWN_ERROR),
                    message = "Pc base send data error",
                )
            }
        }
        // Reached only when no confirmation arrives in time, because both branches above return.
        return Result.Failure.NetworkFailure(
            cause = QualeTraWriteDataConfirmationException(command, UpdateStatus.UNKNOWN_ERROR),
            message = "Pc base send data error"
        )
    }
}
