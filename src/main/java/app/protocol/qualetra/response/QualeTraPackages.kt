package app.protocol.qualetra.response

import app.device.command4.ResponseBase
import app.device.command4.ResponseType
import app.device.update.UpdateStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

/*
 * Replies of the QualeTra (PC) channel. Each is built from the whole reply frame: its first byte
 * is the response code, the fields follow little-endian, as the app's own data frames are written
 * (SendDataFrameCommand).
 */
private fun ByteArray.fields(): ByteBuffer = ByteBuffer.wrap(this, 1, size - 1).order(ByteOrder.LITTLE_ENDIAN)

/** Two numbers: a size and a CRC16 announced before a data read. */
open class DualIntPackage(type: ResponseType, bytes: ByteArray) : ResponseBase(type) {
    val firstValue: Int
    val secondValue: Int

    init {
        val fields = bytes.fields()
        firstValue = fields.int
        secondValue = fields.int
    }
}

class ReadSettingsTablePackage(bytes: ByteArray) : DualIntPackage(ResponseType.READ_SETTINGS_TABLE, bytes)

/** One numbered piece of a data read: number, length, data. */
class DataPayloadPackage(bytes: ByteArray) : ResponseBase(ResponseType.DATA_PACKAGE) {
    val firstValue: Int
    val length: Int
    val payload: ByteArray

    init {
        val fields = bytes.fields()
        firstValue = fields.int
        length = fields.get().toInt() and 0xFF
        payload = ByteArray(length).also { fields.get(it) }
    }
}

/** The device's answer to an announced write: READY or the reason it refuses. */
open class ErrorStatusPackage(type: ResponseType, bytes: ByteArray) : ResponseBase(type) {
    val status: UpdateStatus = UpdateStatus.values().find { it.code == bytes.getOrNull(1) } ?: UpdateStatus.UNKNOWN_ERROR
}

class InitSettingsTablePackage(bytes: ByteArray) : ErrorStatusPackage(ResponseType.INIT_SETTINGS_TABLE_SENDING, bytes)

/** The state of a finished data write. */
class SendingStatePackage(bytes: ByteArray) : ResponseBase(ResponseType.CHECK_DATA_SENDING_STATE) {
    enum class SendingState { COMPLETE, UNKNOWN_ERROR }

    val state: SendingState = if (bytes.getOrNull(1)?.toInt() == 0) SendingState.COMPLETE else SendingState.UNKNOWN_ERROR
}

class DeviceInfoPackage(val bytes: ByteArray) : ResponseBase(ResponseType.READ_DEVICE_INFORMATION)

class EmptyPackage : ResponseBase(ResponseType.EMPTY)
