/*
 * Wraps one remote Bluetooth LE device as a GATT callback and turns the platform's asynchronous
 * callbacks into suspend calls. Callbacks push their results into flows. Connection state and
 * service-discovery status go into state flows. Write, read/notification and descriptor-write
 * results go into shared flows. The suspend methods first require the CONNECTED state and resolve
 * the characteristic, running service discovery if it has not yet succeeded. They then subscribe
 * to the matching result flow and issue the GATT request from onSubscription, so the callback
 * cannot arrive before anyone listens. One mutex serialises all writes, and close also releases
 * it.
 */
package app.bluetooth.model

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import app.logging2.Log
import kotlinx.coroutines.withTimeoutOrNull
import lib.common.buffer.util.BufferWriter
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.KoinComponent
import org.koin.core.inject

@SuppressLint("MissingPermission")
class BluetoothGattDevice(
    val deviceInfo: BluetoothDeviceInfo,
    val context: Context
) : BluetoothGattCallback(), AutoCloseable, KoinComponent {
    /**
     * Set by onConnectionStateChange and by close; every operation checks it for CONNECTED before
     * touching gatt.
     */
    val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.UNKNOWN)

    val bluetoothAdapter by inject<BluetoothAdapter>()

    val remoteDevice = bluetoothAdapter.getRemoteDevice(deviceInfo.address)

    /**
     * Null until assigned from outside this class, and reset to null by close; while it is null,
     * operations return false, null or an empty list.
     */
    var gatt: BluetoothGatt? = null

    /**
     * Held for the whole of each write operation, including the wait for its callback, so writes
     * from different coroutines do not overlap.
     */
    private val writeMutex = Mutex()

    /**
     * Service-discovery status. NOT_STARTED means discovery runs on the next lookup, SUCCESS lets
     * lookups skip it, and SUCCESS or FAILED ends a pending discoverServices wait.
     */
    val operationStatus = MutableStateFlow(OperationStatus.NOT_STARTED)

    /**
     * No replay and no buffer: an emit with no collector is dropped, so a waiter must subscribe
     * before its request is sent.
     */
    private val writeEvents = MutableSharedFlow<CharacteristicData>()
    private val writeEventsShared = writeEvents.asSharedFlow()

    private val readEvents = MutableSharedFlow<CharacteristicData>()
    /**
     * Carries both notifications and read results, so collectors have to filter by uuid.
     */
    val readEventsShared = readEvents.asSharedFlow()

    private val descriptorWriteEvents = MutableSharedFlow<DescriptorData>()
    private val descriptorWriteEventsShared = descriptorWriteEvents.asSharedFlow()

    val connectionStateFlow: StateFlow<ConnectionState> = connectionState

    /**
     * Changed only by a successful MTU change callback.
     */
    var mtuSize = 20

    /**
     * Chunks acknowledged since the last write-with-response in longWriteCharacteristic; the count
     * carries over between calls.
     */
    private var writeCount = 0

    /**
     * closes the gatt and marks the device as disconnected.
     *
     */
    override fun close() {
        runCatching {
            // Resetting to NOT_STARTED makes the next service lookup run discovery again.
            operationStatus.value = OperationStatus.NOT_STARTED
            connectionState.value = ConnectionState.DISCONNECTED

            // calls BluetoothGatt.refresh through reflection
            try {
                gatt?.run {
                    // refresh is looked up at run time by name; any failure is swallowed and
                    // closing continues.
                    val refresh = javaClass.getMethod("refresh")
                    refresh.invoke(this) as Boolean
                }
            } catch (e: Exception) {
                //      ignore
            }
            // Blocks the calling thread for 200 ms between the refresh and the close.
            runBlocking { delay(200) }
            gatt?.close()
            gatt = null

            // Releases the lock in case a writer is still waiting for a callback that will no
            // longer arrive.
            unlockWriteMutex()
        }
    }

    suspend fun discoverServices(): Boolean {
        if (connectionState.value != ConnectionState.CONNECTED)
            return false

        return gatt?.run {
            operationStatus.value = OperationStatus.NOT_STARTED
            // If the request cannot be started, FAILED is set at once, so the wait below ends
            // immediately with false.
            if (!discoverServices())
                operationStatus.value = OperationStatus.FAILED

            var result = false
            // waits until service discovery reports success or failure
            coroutineScope {
                // The state flow hands over its current value first, and collection stops at
                // SUCCESS or FAILED. coroutineScope does not return before then, so the result
                // comes from onServicesDiscovered, or from onConnectionStateChange on a
                // disconnect.
                operationStatus
                    .onEach {
                        when (it) {
                            OperationStatus.SUCCESS -> result = true
                            OperationStatus.FAILED -> result = false
                            else -> {
                            }
                        }
                    }
                    .takeWhile { it != OperationStatus.SUCCESS && it != OperationStatus.FAILED }
                    .launchIn(this)
            }
            result
        } ?: false
    }

    /**
     * enables notifications for a characteristic, returns true if set successfully.
     *
     */
    suspend fun enableNotificationsForCharacteristic(
        serviceUuid: UUID,
        characteristicUuid: UUID
    ): Boolean {
        if (connectionState.value != ConnectionState.CONNECTED)
            return false

        return gatt?.let { gatt ->
            getCharacteristic(serviceUuid, characteristicUuid)?.let {
                var result = false

                runCatching {
                    // This only enables local delivery to onCharacteristicChanged; an exception
                    // leaves result false.
                    result = gatt.setCharacteristicNotification(it, true)
                }

                result
            }
        } ?: false
    }

    /**
     * looks the characteristic up in the given service, or in the first service that has it
     * when serviceUuid is null.
     */
    suspend fun getCharacteristic(serviceUuid: UUID?, characteristicUuid: UUID) =
        (if (serviceUuid == null)
            getServices().first { it.characteristics.any { it.uuid == characteristicUuid } }
        else getService(serviceUuid))?.getCharacteristic(characteristicUuid)

    /**
     * Runs discovery first unless it already succeeded. The discovery result is not checked, so
     * this returns whatever gatt.getService gives afterwards.
     */
    suspend fun getService(serviceUuid: UUID) = if (connectionState.value == ConnectionState.CONNECTED)
        gatt?.run {
            if (operationStatus.value != OperationStatus.SUCCESS) {
                this@BluetoothGattDevice.discoverServices()
            }
            getService(serviceUuid)
        }
    else null

    suspend fun getServices() = if (connectionState.value == ConnectionState.CONNECTED)
        gatt?.run {
          if (operationStatus.value != OperationStatus.SUCCESS) {
            this@BluetoothGattDevice.discoverServices()
          }
          services
        }.orEmpty()
    else emptyList()

    /**
     * splits into multiple write calls
     *
     */
    suspend fun longWriteCharacteristic(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        chunkSize: Int,
        timeout: Long
    ): Boolean =
        try {
            writeMutex.withLock {
                if (connectionState.value != ConnectionState.CONNECTED)
                    return@withLock false
                gatt?.run {
                    getCharacteristic(serviceUuid, characteristicUuid)?.run {
                        val allChunks = ArrayList<ByteArray>()
                        // Example: 50 bytes with chunkSize 20 gives fullChunks 2, so chunks 0..19
                        // and 20..39, then a tail of 40..49. An empty value yields no chunks and
                        // returns true without writing.
                        val fullChunks = value.size / chunkSize
                        for (i in 0 until fullChunks)
                            allChunks.add(value.sliceArray(i * chunkSize until (i + 1) * chunkSize))
                        val tailStart = fullChunks * chunkSize
                        if (value.size - tailStart > 0)
                            allChunks.add(value.sliceArray(tailStart until value.size))

                        // Example: starting from writeCount 0, the first 520 chunks go without
                        // response and the 521st is acknowledged. That write resets the count to
                        // 0, and its increment makes it 1, so later cycles are 519 unacknowledged
                        // writes plus one acknowledged.
                        allChunks.forEach {
                            // after 520 writes without response the next chunk is written with response
                            if (writeCount >= 520) {
                                writeCount = 0
                                writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                            } else {
                                writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                            }

                            // The chunk is set on the characteristic before the write that onSubscription
                            // issues.
                            this.value = it
                            // The chunk's write is sent only once the subscription exists. The
                            // first write result for this uuid decides; a timeout yields null,
                            // which becomes false.
                            val sendingResult = withTimeoutOrNull(timeout) {
                                writeEventsShared
                                    .onSubscription { writeCharacteristic(this@run) }
                                    .first { it.uuid == characteristicUuid }
                                    .operationStatus == OperationStatus.SUCCESS
                            } ?: false
                            // A timeout or failed status stops the rest of the value. Chunks
                            // already sent stay sent, and writeCount is not advanced for the
                            // failed chunk.
                            if (!sendingResult)
                                return@withLock false
                            writeCount++
                        }
                        return@withLock true
                    }
                }
                return@withLock false
            }
        } catch (e: Exception) {
            // Any exception gives false, including ArithmeticException from a chunkSize of zero
            // and NoSuchElementException from the lookup with a null service.
            false
        }

    suspend fun writeCharacteristic(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray
    ): Boolean =
        try {
            writeMutex.withLock {
                if (connectionState.value != ConnectionState.CONNECTED)
                    return@withLock false
                gatt?.run {
                    getCharacteristic(serviceUuid, characteristicUuid)?.run {
                        writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        this.value = value
                        // Returns only whether the request was started. It does not wait for
                        // onCharacteristicWrite and does not change writeCount.
                        writeCharacteristic(this)
                    }
                } ?: false
            }
        } catch (e: Exception) {
            false
        }

    suspend fun writeDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descUUID: UUID,
        value: ByteArray,
        timeout: Long
    ): Boolean {
        try {
            writeMutex.withLock {
                if (connectionState.value != ConnectionState.CONNECTED)
                    // This return leaves the inline withLock, whose finally still releases the
                    // mutex.
                    return false
                gatt?.run {
                    getCharacteristic(serviceUuid, characteristicUuid)?.run {
                        getDescriptor(descUUID)?.let { descriptor ->
                            descriptor.value = value
                            // The first descriptor-write result with this descriptor uuid decides;
                            // a timeout gives false.
                            return withTimeoutOrNull(timeout) {
                                descriptorWriteEventsShared
                                    .onSubscription { writeDescriptor(descriptor) }
                                    .first { it.descriptor.uuid == descUUID }
                                    // Only a write callback for this descriptor UUID with SUCCESS
                                    // status counts as success.
                                    .operationStatus == OperationStatus.SUCCESS
                            } ?: false
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Reached when gatt, the characteristic or the descriptor is missing, or when an exception
        // was thrown.
        return false
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        Log.d("BluetoothGattDevice", "characteristic notif")
        characteristic?.let {
            Log.d("Characteristic notif - ${BufferWriter.formatBytes(it.value)}")
            // With no buffer, runBlocking holds this callback thread until every current collector
            // has taken the value.
            runBlocking {
                readEvents.emit(
                    CharacteristicData(it.value, it.uuid, OperationStatus.SUCCESS)
                )
            }
            Log.d("Characteristic notif - true")
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        Log.d("BluetoothGattDevice", "characteristic read")

        characteristic?.let {
            // Status 0 is GATT_SUCCESS; every other code becomes FAILED.
            val writeStatus = if (status == 0) OperationStatus.SUCCESS else OperationStatus.FAILED
            runBlocking {
                readEvents.emit(
                    CharacteristicData(it.value, it.uuid, writeStatus)
                )
            }
            Log.d("Characteristic read - ${BufferWriter.formatBytes(it.value)}")
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        Log.d("BluetoothGattDevice", "characteristic write")

        characteristic?.let {
            Log.d("Characteristic wrote - ${BufferWriter.formatBytes(it.value)}")

            // This emission is what longWriteCharacteristic waits for; status 0 means success.
            val writeStatus = if (status == 0) OperationStatus.SUCCESS else OperationStatus.FAILED
            runBlocking {
                writeEvents.emit(
                    CharacteristicData(it.value, it.uuid, writeStatus)
                )
            }
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Log.d(
            "BluetoothGattDevice",
            "connection state changed ${
                when (newState) {
                    0 -> "STATE_DISCONNECTED"
                    1 -> "STATE_CONNECTING"
                    2 -> "STATE_CONNECTED"
                    3 -> "STATE_DISCONNECTING"
                    else -> "STATE_UNKNOWN"
                }
            }"
        )

        // The values 0 to 3 are the BluetoothProfile STATE_ constants.
        connectionState.value = when (newState) {
            0 -> ConnectionState.DISCONNECTED
            1 -> ConnectionState.CONNECTING
            2 -> ConnectionState.CONNECTED
            3 -> ConnectionState.DISCONNECTING
            else -> ConnectionState.UNKNOWN
        }
        // A disconnect while discovery is NOT_STARTED sets FAILED, so a waiting discoverServices
        // returns false instead of waiting on.
        if (newState == 0 && operationStatus.value == OperationStatus.NOT_STARTED)
            operationStatus.value = OperationStatus.FAILED
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        Log.d("BluetoothGattDevice", "descriptor read")
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        Log.d("BluetoothGattDevice", "descriptor write")

        descriptor?.let {
            val writeStatus = if (status == 0) OperationStatus.SUCCESS else OperationStatus.FAILED
            runBlocking {
                // The descriptor object itself is emitted; writeDescriptor matches it by uuid.
                descriptorWriteEvents.emit(
                    DescriptorData(it, writeStatus)
                )
            }
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        Log.d("BluetoothGattDevice", "mtu changed $mtu status: $status")
        if (status == BluetoothGatt.GATT_SUCCESS)
            // The new MTU is kept only on success; on failure the previous size stays.
            this.mtuSize = mtu
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Log.d("BluetoothGattDevice", "service discovered")

        // This is the value discoverServices waits on and getService checks.
        operationStatus.value =
            if (status == BluetoothGatt.GATT_SUCCESS) OperationStatus.SUCCESS else OperationStatus.FAILED
    }

    /**
     * Unlocks whoever holds the lock. The IllegalStateException from unlocking a mutex that became
     * free after the isLocked check is ignored.
     */
    fun unlockWriteMutex() {
        try {
            if (writeMutex.isLocked)
                writeMutex.unlock()
        } catch (e: IllegalStateException) {
        }
    }
}
