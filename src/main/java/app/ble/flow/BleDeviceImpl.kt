/*
 * Manages one BLE GATT link to the device. connect and disconnect drive the connection state and
 * GATT handle, checkReady brings a connected link to a usable state through service discovery and
 * notification setup, and sendFrame writes frames to the write characteristic. Incoming read
 * events are parsed once and shared through frames. connect, disconnect and close reset the
 * notification flag, and disconnect and close also clear the receive buffer, so the setup runs
 * again after a reconnection.
 */
package app.ble.flow

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor
import app.bluetooth.BluetoothUuids
import app.bluetooth.model.BluetoothGattDevice
import app.bluetooth.model.ConnectionState
import app.bluetooth.model.OperationStatus
import app.device.command2.TelemetryResponse
import app.device.command3.BaseCommand
import app.device.command3.CommandBuffer
import app.device.command3.DeviceConnection
import app.device.command3.Frame
import app.logging2.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn

internal class BleDeviceImpl(
    private val gattDevice: BluetoothGattDevice,
    private val scope: CoroutineScope,
) : DeviceConnection {
    /**
     * Set only by checkReady; once true, later checkReady calls skip discovery and the descriptor
     * write.
     */
    private var notificationsEnabled: Boolean = false
    internal val rxBuffer: CommandBuffer = CommandBuffer()
    private val connectionState: StateFlow<ConnectionState> = gattDevice.connectionStateFlow

    /**
     * Built and started at construction with no replay, so frames that arrive before a subscriber
     * attaches are not delivered to it.
     */
    internal val frames: SharedFlow<BaseCommand> =
        gattDevice.readEventsShared
            .channelFilterFlow()
            .parseTxFrames(this)
            .safeFlow()
            .filterInstance<BaseCommand>()
            .shareIn(scope, SharingStarted.Eagerly)

    private val responses: Flow<TelemetryResponse> =
        frames
            .filterInstance<TelemetryResponse>()
            .safeFlow()

    override fun events(): StateFlow<ConnectionState> = connectionState

    private suspend fun discoverServices(): Boolean {
        val gatt = gattDevice.getServices()
        return gatt.isNotEmpty()
    }

    /**
     * Returns true only if both steps succeed: enabling notifications for the characteristic and
     * then, after a pause, writing the notification-enable value to its descriptor.
     */
    private suspend fun enableNotifications(): Boolean {
        val success =
            gattDevice.enableNotificationsForCharacteristic(
                BluetoothUuids.serviceUuid,
                BluetoothUuids.characteristicUuid,
            )
        Log.logger.debug("notifications enabled $success")

        if (!success) return false

        delay(1400)
        return gattDevice.writeDescriptor(
            BluetoothUuids.serviceUuid,
            BluetoothUuids.characteristicUuid,
            BluetoothUuids.descriptorUuid,
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
            5000L,
        )
    }

    override fun close() {
        notificationsEnabled = false
        rxBuffer.buffer = byteArrayOf()
        gattDevice.close()
    }

    override fun connect(): Boolean {
        notificationsEnabled = false
        gattDevice.unlockWriteMutex()

        // A link in any other state returns false here, after the flag reset and mutex unlock
        // above have already run.
        val shouldConnect =
            gattDevice.connectionStateFlow.value == ConnectionState.DISCONNECTED ||
                gattDevice.connectionStateFlow.value == ConnectionState.UNKNOWN
        if (!shouldConnect || !gattDevice.bluetoothAdapter.isEnabled) return false

        // The state is set to CONNECTING before connectGatt is called. gattDevice itself is passed
        // as the GATT callback, with autoConnect false and LE transport.
        gattDevice.operationStatus.value = OperationStatus.NOT_STARTED
        gattDevice.connectionState.value = ConnectionState.CONNECTING
        gattDevice.gatt =
            gattDevice.remoteDevice.connectGatt(
                gattDevice.context,
                false,
                gattDevice,
                BluetoothDevice.TRANSPORT_LE,
            )
        // True means only that a GATT handle was obtained; checkReady waits for CONNECTED.
        return gattDevice.gatt != null
    }

    override fun disconnect() {
        notificationsEnabled = false
        rxBuffer.buffer = byteArrayOf()

        val shouldDisconnect = gattDevice.connectionStateFlow.value != ConnectionState.DISCONNECTED
        if (shouldDisconnect) {
            gattDevice.operationStatus.value = OperationStatus.NOT_STARTED
            try {
                gattDevice.gatt?.disconnect()
            } catch (e: Throwable) {
                // the device counts as disconnected even if the GATT call fails
            }
            gattDevice.connectionState.value = ConnectionState.DISCONNECTED
            gattDevice.unlockWriteMutex()
        }
        gattDevice.close()
    }

    override suspend fun sendFrame(frame: Frame) {
        // frames that don't fit into one ATT packet (MTU minus 3 header bytes) go out as a long write
        val maxAtt = frame.getBytes().size > gattDevice.mtuSize - 3
        if (maxAtt) {
            gattDevice.longWriteCharacteristic(
                BluetoothUuids.serviceUuid,
                BluetoothUuids.writeUuid,
                frame.getBytes(),
                gattDevice.mtuSize - 3,
                5000L,
            )
        } else {
            gattDevice.writeCharacteristic(
                BluetoothUuids.serviceUuid,
                BluetoothUuids.writeUuid,
                frame.getBytes(),
            )
        }
    }

    /**
     * Returns false until the link is CONNECTED. After a successful setup it returns true at once
     * and only repeats the MTU request.
     */
    override suspend fun checkReady(): Boolean {
        if (gattDevice.connectionStateFlow.value != ConnectionState.CONNECTED) return false

        gattDevice.gatt?.requestMtu(43)
        if (notificationsEnabled) return true

        delay(1600)
        Log.logger.debug("start bt init")
        if (!discoverServices()) {
            Log.logger.debug("services not found")
            return false
        }
        // If discovery or notification setup fails, the flag stays false, so the next call retries
        // the whole sequence.
        notificationsEnabled = enableNotifications()
        if (!notificationsEnabled) {
            Log.logger.debug("notifications not set")
            return false
        }

        delay(500)
        return notificationsEnabled
    }
}
