/*
 * Turns a stream of raw QualeTraResponse values into typed ResponseBase packages, one at a time
 * and in upstream order. The extension's flow collects upstream through QualeTraResponseMapper,
 * which maps each response and emits the result to the builder's collector. The response's value
 * selects the ResponseType, and that type selects the package class.
 */
package qualetra.utils

import app.device.command2.QualeTraResponse
import app.device.command4.ResponseBase
import app.device.command4.ResponseType
import app.protocol.qualetra.response.DeviceInfoPackage
import app.protocol.qualetra.response.DataPayloadPackage
import app.protocol.qualetra.response.EmptyPackage
import app.protocol.qualetra.response.InitSettingsTablePackage
import app.protocol.qualetra.response.ReadSettingsTablePackage
import app.protocol.qualetra.response.SendingStatePackage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Every upstream value must be a QualeTraResponse. Anything else, null included, makes the cast in
 * emit throw and ends the flow.
 */
fun Flow<Any?>.toQualeTraResponsePackage(): Flow<ResponseBase> = flow {
    // Collecting here in the builder's own coroutine lets the mapper emit to this collector
    // without breaking flow context rules.
    collect(QualeTraResponseMapper(this))
}

/**
 * A new mapper is made for each collection of the returned flow, and it keeps that collection's
 * downstream collector.
 */
private class QualeTraResponseMapper(
    private val collector: FlowCollector<ResponseBase>
) : FlowCollector<Any?> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        val qualeTraResponse = value as QualeTraResponse

        // Unknown command codes fall back to UNSUPPORTED_CMD
        val respType = ResponseType.entries.find {
            it.commandCode == qualeTraResponse.value
        } ?: ResponseType.UNSUPPORTED_CMD

        // Used as an expression over the enum, this when must cover every ResponseType entry, so
        // adding an entry needs a branch here before it compiles.
        val mapped = when (respType) {
            ResponseType.DATA_PACKAGE -> DataPayloadPackage(qualeTraResponse.payload)
            ResponseType.CHECK_DATA_SENDING_STATE -> SendingStatePackage(qualeTraResponse.payload)
            ResponseType.INIT_FIRMWARE_SENDING -> TODO()
            ResponseType.CHECK_FIRMWARE_CRC -> TODO()
            ResponseType.INIT_FULL_FIRMWARE_SENDING -> TODO()
            ResponseType.REQUEST_FULL_FIRMWARE_CRC_STATUS -> TODO()
            ResponseType.APPLY_FULL_FIRMWARE -> TODO()
            ResponseType.REQUEST_FULL_FIRMWARE_APPLYING_STATUS -> TODO()
            ResponseType.INIT_VOICE_SENDING -> TODO()
            ResponseType.CHECK_VOICE_CRC_STATE -> TODO()
            ResponseType.READ_DEVICE_INFORMATION -> DeviceInfoPackage(qualeTraResponse.payload)
            ResponseType.READ_VOICE_VERSION -> TODO()
            ResponseType.READ_BLUETOOTH_INFO -> TODO()
            ResponseType.INIT_SETTINGS_TABLE_SENDING -> InitSettingsTablePackage(qualeTraResponse.payload)
            ResponseType.READ_SETTINGS_TABLE -> ReadSettingsTablePackage(qualeTraResponse.payload)
            ResponseType.RESET_SETTINGS_TO_DEFAULT -> TODO()
            ResponseType.ENTER_PROGRAMMING_LEVEL -> TODO()
            ResponseType.INIT_CLONE_DATA_SENDING -> TODO()
            ResponseType.CHECK_CLONE_STATE -> TODO()
            ResponseType.READ_CLONE_DATA -> TODO()
            ResponseType.CALIBRATE_VOLTAGE -> TODO()
            ResponseType.READ_DYNAMIC_DEVICES -> TODO()
            ResponseType.GET_BIN_CRC_CHECKING_STATUS -> TODO()
            ResponseType.READ_WATCH_BLUETOOTH_INFORMATION -> TODO()
            // These status types carry no payload, so unmatched codes still reach subscribers
            // instead of being dropped.
            ResponseType.UNSUPPORTED_CMD -> EmptyPackage()
            ResponseType.SUPPORTED_CMD -> EmptyPackage()
            ResponseType.EMPTY -> EmptyPackage()
        }

        // Suspends until the downstream collector has handled the package, so the next upstream
        // value waits.
        collector.emit(mapped)
    }
}
