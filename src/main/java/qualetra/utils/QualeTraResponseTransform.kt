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
    collect(QualeTraResponseMapper(this))
}

private class QualeTraResponseMapper(
    private val collector: FlowCollector<ResponseBase>
) : FlowCollector<Any?> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        val qualeTraResponse = value as QualeTraResponse

        // Unknown command codes fall back to UNSUPPORTED_CMD
        val respType = ResponseType.entries.find {
            // find returns the first match, so if two entries share a commandCode, the one
            // declared earlier wins.
            it.commandCode == qualeTraResponse.value
        } ?: ResponseType.UNSUPPORTED_CMD

        // The when is exhaustive over ResponseType, so a new entry won't compile until it gets a
        // branch here.
        val mapped = when (respType) {
            ResponseType.CMD_DOORS_LAST_EVENT -> DataPayloadPackage(qualeTraResponse.payload)
            ResponseType.CMD_BTN_LAST_EVENT -> SendingStatePackage(qualeTraResponse.payload)
            ResponseType.CMD_GET_GPRS_SETUP -> TODO()
            ResponseType.CMD_GET_LOGIC -> TODO()
            ResponseType.CMD_GET_OPT_SETUP -> TODO()
            ResponseType.CMD_GET_ONLINE_MODE -> TODO()
            ResponseType.CMD_GET_PARAM -> TODO()
            ResponseType.CMD_GET_LEV_TEMP -> TODO()
            ResponseType.CMD_SMS_STATUS_USERS -> TODO()
            ResponseType.CMD_GET_DEVICE_INFO -> TODO()
            ResponseType.CMD_GET_DEVICE_ACTION -> DeviceInfoPackage(qualeTraResponse.payload)
            ResponseType.CMD_GET_LAST_REQUESTS_ALARMS -> TODO()
            ResponseType.CMD_INIT_SETTING_TABLE -> TODO()
            ResponseType.CMD_READ_SETTING_TABLE -> InitSettingsTablePackage(qualeTraResponse.payload)
            ResponseType.CMD_INIT_TABLE_END -> ReadSettingsTablePackage(qualeTraResponse.payload)
            ResponseType.CMD_INIT_MT -> TODO()
            ResponseType.CMD_ALARM_MODE -> TODO()
            ResponseType.CMD_CHANGE_GPRS_SET -> TODO()
            ResponseType.CMD_CHANGE_BTN_SNS -> TODO()
            ResponseType.CMD_CHANGE_LOGIC -> TODO()
            ResponseType.CMD_CHANGE_PARAM -> TODO()
            ResponseType.CMD_CHANGE_ONLINE_MODE -> TODO()
            ResponseType.CMD_CHANGE_LEV_TEMP -> TODO()
            ResponseType.CMD_DEV_ACTION -> TODO()
            ResponseType.CMD_CHANGE_PASS -> EmptyPackage()
            ResponseType.CMD_UNDEFINED -> EmptyPackage()
            ResponseType.UNSUPPORTED_CMD -> EmptyPackage()
        }

        // Exactly one package is emitted per response, in arrival order. Unknown codes still
        // produce an EmptyPackage rather than being dropped.
        collector.emit(mapped)
    }
}
