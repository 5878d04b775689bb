/*
 * Adapts a DeviceLink into a DeviceChannel by wrapping each Command in a QualeTraCommand before
 * writing it to the link, and by exposing the link's responses as ResponseBase packages. The link
 * must be an AlarmDeviceImpl, or construction fails on the cast.
 */
package app.device.firmware2

import app.ble.alarm.device.AlarmDeviceImpl
import app.ble.alarm.device.DeviceLink
import app.device.command2.QualeTraCommand
import app.device.command2.QualeTraResponse
import app.device.command4.Command
import app.device.command4.DeviceChannel
import app.device.command4.ResponseBase
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import qualetra.utils.toQualeTraResponsePackage

class BleQualeTraDevice(
    val alarmDevice: DeviceLink,
    deviceScope: CoroutineScope
) : DeviceChannel {
    /**
     * Only QualeTraResponse contents are kept. Lazily starts collecting on the first subscriber
     * and keeps running until deviceScope ends, so every observer shares this one upstream.
     * Without replay, late subscribers see only later responses.
     */
    val responseFlow = (alarmDevice as AlarmDeviceImpl).responseFlow.map { it.content }.filterIsInstance<QualeTraResponse>()
        .toQualeTraResponsePackage()
        .shareIn(deviceScope, SharingStarted.Lazily)

    override suspend fun observeResponses(): SharedFlow<ResponseBase> {
        return responseFlow
    }

    override suspend fun sendCommand(command: Command): Boolean {
        val cmd = QualeTraCommand(command)
        alarmDevice.sendCommand(cmd)
        // Reports whether the calling coroutine is still active after the write
        return coroutineContext.isActive
    }

}
