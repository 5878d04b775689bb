package app.ble.flow

import app.bluetooth.model.CharacteristicData
import app.device.command3.BaseCommand
import app.logging2.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance

// The stages BleDeviceImpl chains over the GATT notifications, by the names it calls them.

internal fun Flow<Any>.channelFilterFlow(): Flow<CharacteristicData> = ChannelFilterFlow(this)

internal fun Flow<Any>.parseTxFrames(device: BleDeviceImpl): Flow<BaseCommand> =
    TxMapFlow(TxFilterInstanceFlow(TxParseTransform(this, device)))

// A failing stage ends the stream quietly instead of failing its collector.
internal fun <T> Flow<T>.safeFlow(): Flow<T> = catch { Log.logger.logError(it) }

internal inline fun <reified T> Flow<*>.filterInstance(): Flow<T> = filterIsInstance()
