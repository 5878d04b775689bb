/*
 * Reads a ByteArray and writes firmware bytes, with each outcome given as a Result.
 */
package app.device.command4

import app.usecase.base.Result

interface FirmwareTransfer {
    suspend fun readData(): Result<ByteArray>
    suspend fun writeFirmware(data: ByteArray): Result<Unit>
}
