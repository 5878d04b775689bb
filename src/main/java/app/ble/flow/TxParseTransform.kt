/*
 * Reassembles framed packages from characteristic data chunks, keeping an unfinished frame tail in
 * the device's receive buffer between chunks. Each chunk is appended to the pending bytes and
 * scanned for a start marker, and each complete frame is parsed by the buffer's history parser.
 * Scanning runs under a lock on the buffer, and the collected packages are emitted only after the
 * lock is released, because emit suspends.
 */
package app.ble.flow

import app.bluetooth.model.CharacteristicData
import app.device.command.code.PackageStructure
import app.device.command3.TwoByteMatcher
import app.logging2.Log
import lib.common.buffer.util.BufferWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TxParseTransform(
    private val upstream: Flow<Any>,
    private val device: BleDeviceImpl
) : Flow<PackageStructure> {
    override suspend fun collect(collector: FlowCollector<PackageStructure>) {
        upstream.collect(TxParseCollector(collector, device))
    }

    private class TxParseCollector(
        private val collector: FlowCollector<PackageStructure>,
        private val device: BleDeviceImpl,
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            val buffer = device.rxBuffer
            var input = (value as CharacteristicData).bytes
            val commandsToEmit = mutableListOf<PackageStructure>()
            // The lock keeps concurrent emissions from interleaving their reads and writes of the
            // shared pending bytes.
            synchronized(buffer) {
                Log.logger.debug("parsePackages - ${BufferWriter.formatBytes(input)}")
                Log.logger.debug("parsePackages buffer - ${BufferWriter.formatBytes(buffer.buffer)}")
                // Pending bytes from the previous chunk come first
                input = buffer.buffer + input
                var offset = 0
                while (offset < input.size) {
                    // The match index is relative to the current offset, so it is added back to
                    // get a position in the whole input.
                    val matchIndex = input.copyOfRange(offset, input.size).indexOfFirst(TwoByteMatcher.instance)
                    if (matchIndex < 0)
                        break
                    val startIndex = offset + matchIndex

                    // A set sign bit in byte 3 marks an extended frame; fewer than four bytes from
                    // the marker are kept for the next chunk and end the scan.
                    if (startIndex + 3 >= input.size) {
                        buffer.buffer = input.copyOfRange(startIndex, input.size)
                        break
                    }
                    val isExtended = input.getOrNull(startIndex + 3)?.let { it < 0 } ?: break
                    val sizeStart = startIndex + 1
                    val sizeEnd = sizeStart + 2
                    if (sizeEnd >= input.size)
                        break
                    // The two bytes after the marker form an unsigned little-endian length. For
                    // example, 0x10 0x00 gives 16, so an extended frame spans 24 bytes from the
                    // marker.
                    var totalLength = ByteBuffer.wrap(input, sizeStart, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                    totalLength += if (isExtended) 8 else 6
                    // For an incomplete frame, the bytes from the marker on are saved for the next
                    // chunk.
                    if (startIndex + totalLength > input.size) {
                        buffer.buffer = input.copyOfRange(startIndex, input.size)
                        break
                    }
                    val commandBytes = input.copyOfRange(startIndex, startIndex + totalLength)
                    val history = buffer.history
                    val toEmit = try {
                        // Only frames whose first byte is 2 and whose extended flag is set reach
                        // the parser; all others yield null.
                        when (commandBytes[0]) {
                            2.toByte() -> {
                                when {
                                    commandBytes[3] < 0 -> history.parser.parse(commandBytes)
                                    else -> null
                                }
                            }

                            else -> null
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and treated like an unmatched frame.
                        Log.logger.logError(e)
                        null
                    }
                    // On success the scan jumps past the whole frame; otherwise it moves one byte
                    // past the marker, so the loop always advances.
                    if (toEmit != null) {
                        commandsToEmit += toEmit
                        offset += totalLength
                    } else {
                        offset += 1
                    }
                    // Both tail-saving branches break before this line, so only bytes saved there
                    // outlive the loop.
                    buffer.buffer = ByteArray(0)
                }
            }
            // Packages are emitted in the order they were found in the input.
            commandsToEmit.forEach { collector.emit(it) }
        }
    }
}
