/*
 * Reads a multi-package payload from the device channel. Each exchange subscribes to the channel's
 * responses, sends a command from `onSubscription`, and waits up to 5 seconds for the first
 * matching response. `writeInitialPackage` sends the request and returns the announcement package.
 * `readDataPackages` then pulls numbered payload packages one at a time until the requested byte
 * count is reached. A timeout, an unexpected package number or a buffer overflow gives null rather
 * than an exception.
 */
package app.device.transport

import app.device.command4.DeviceChannel
import app.device.command.impl.EmptyCommand
import app.device.command.impl.ReadSettingsTableCommand
import app.device.command.impl.SettingsCommandBase
import app.device.command4.ResponseType
import app.protocol.qualetra.response.DataPayloadPackage
import app.protocol.qualetra.response.DualIntPackage
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull
import java.nio.BufferOverflowException
import java.nio.ByteBuffer

abstract class BaseQualeTraDataReader(
    val qualeTraDevice: DeviceChannel,
) : CommandTransport {

    /**
     * A negative size returns null. A size of zero skips the loop and returns an empty array
     * without sending any command.
     */
    suspend fun readDataPackages(finalSize: Int): ByteArray? {
        if (finalSize < 0) {
            return null
        }
        val buffer = ByteBuffer.allocate(finalSize)
        var packageNumber = 1
        var offset = 0
        // Packages must arrive in order; any gap or timeout aborts the read
        while (offset < buffer.capacity()) {
            // Sending from `onSubscription` means the collector is already attached when the
            // device replies, so a fast reply is not missed. Each iteration sends one
            // `EmptyCommand` to ask for the next package.
            val response = withTimeoutOrNull(5000L) {
                qualeTraDevice.observeResponses()
                    .onSubscription {
                        val emptyCommand = EmptyCommand()
                        qualeTraDevice.sendCommand(emptyCommand)
                    }
                    .filterIsInstance<DataPayloadPackage>()
                    .first()
            }
            // Numbering starts at 1 and must rise by exactly one, so a repeated or skipped package
            // ends the whole read. Progress is counted from `response.length`, while the buffer
            // advances by the payload size.
            if (response != null && response.firstValue == packageNumber) {
                try {
                    // A payload bigger than the remaining space throws `BufferOverflowException`,
                    // which becomes null.
                    buffer.put(response.payload)
                } catch (e: BufferOverflowException) {
                    return null
                }
                packageNumber += 1
                offset += response.length
            } else {
                return null
            }
        }
        return buffer.array()
    }

    suspend fun writeInitialPackage(
        requestPackage: SettingsCommandBase,
    ): DualIntPackage? {
        // Only `ReadSettingsTableCommand` has its own response type; every other request waits for
        // an `EMPTY` response.
        val responseType = when (requestPackage) {
            is ReadSettingsTableCommand -> ResponseType.READ_SETTINGS_TABLE
            else -> ResponseType.EMPTY
        }
        // If a response of the right type is not a `DualIntPackage`, the safe cast turns it into
        // null, the same result as a timeout.
        val readInitialPackage = withTimeoutOrNull(5000L) {
            qualeTraDevice.observeResponses()
                .onSubscription {
                    qualeTraDevice.sendCommand(requestPackage)
                }
                .first { it.type == responseType }
        } as? DualIntPackage
        return readInitialPackage
    }
}
