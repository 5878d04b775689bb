/*
 * Serves a settings read from a file cache when the device's announcement confirms the cached
 * copy, and otherwise reads fresh data from the device. The cache file is named after the command
 * code. The initial package gives the expected size in `firstValue` and the CRC in `secondValue`.
 * On a miss, the data packages are read, checked with CRC16 and saved before being returned.
 * Failures come back as `NetworkFailure` results instead of thrown exceptions.
 */
package app.device.transport

import app.device.command4.DeviceChannel
import lib.common.buffer.util.BufferWriter
import app.device.cache.FileCache
import app.device.cache.LazyPayload
import app.device.command.impl.SettingsCommandBase
import app.usecase.base.Result
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraDataReadingException
import ru.melritra.evo.ble.protocol.qualetra.exception.QualeTraNotCorrectCrcException
import java.io.File

class CachedQualeTraDataReader(
    qualeTraDevice: DeviceChannel,
    val cache: FileCache,
) : BaseQualeTraDataReader(qualeTraDevice) {

    override suspend fun transfer(requestPackage: SettingsCommandBase): Result<ByteArray> {
        // An existing but empty file counts as no cache.
        val requestFile = File(cache.requestDir, requestPackage.type.commandCode.toString())
        val cachedData = if (requestFile.exists()) {
            val data = requestFile.readBytes()
            if (data.isNotEmpty()) {
                LazyPayload(data)
            } else {
                null
            }
        } else {
            null
        }

        // The initial package is always requested, even when a cache exists, because its size and
        // CRC are what validate that cache.
        val initialPackage = writeInitialPackage(requestPackage) ?: return Result.Failure.NetworkFailure(
            QualeTraDataReadingException(requestPackage.type), "QualeTraData reading error"
        )

        // Reuse the cached data only when both its size and CRC match the device's announcement
        if (
            cachedData == null ||
            cachedData.bytes.size != initialPackage.firstValue ||
            (cachedData.lazyData.value as Int) != initialPackage.secondValue
        ) {
            // The announced size becomes the exact buffer capacity for the package read.
            val responseValue = readDataPackages(initialPackage.firstValue)
            if (responseValue == null) {
                return Result.Failure.NetworkFailure(
                    QualeTraDataReadingException(requestPackage.type), "QualeTraData reading error"
                )
            }
            // The CRC16 of the whole received buffer must equal `secondValue`. On a mismatch
            // nothing is cached.
            val crc16 = BufferWriter.crc16(responseValue)
            if (crc16 != initialPackage.secondValue) {
                return Result.Failure.NetworkFailure(
                    QualeTraNotCorrectCrcException(), "Data read crc error"
                )
            }
            // Data is saved only after the CRC check passes, so a later transfer can match it
            // against the device's announcement.
            cache.saveRequest(requestPackage, responseValue)
            return Result.Success(responseValue)
        } else {
            // On a hit, no data packages are requested from the device; only the initial exchange
            // took place.
            return Result.Success(cachedData.bytes)
        }
    }
}
