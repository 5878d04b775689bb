/*
 * Stand-in for the car's alarm unit (a device, so not rebuilt): it lives in Robolectric's Bluetooth
 * shadows. install() puts it behind one Bluetooth address: it advertises the GATT service of
 * BluetoothUuids to scans, bonds, accepts the app's GATT connection (ShadowBluetoothDevice's
 * connection interceptor), offers the service with its write and notify characteristics, and
 * answers each frame the app writes with notifications of its own frames, after a short radio
 * delay and in MTU-sized pieces.
 *
 * It keeps its own state (armed, engine, doors, trunk, temperatures, tracking, heater, clock,
 * programming mode, an event log and a settings table) and answers from it: a control command
 * changes the state, is confirmed by a command reply and followed by a telemetry record; state,
 * last and previous event requests are answered by records built from the state and the log.
 */
package alarmunit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.content.Intent;
import app.bluetooth.BluetoothUuids;
import app.bluetooth.scan2.PairingMode;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class StandInAlarmUnit {
    // Frame codes: the app's requests, and the unit's replies (request code with the high bit).
    private static final int CONTROL = 0x01, MOBILE_REPLY = 0x81;
    // Reply types, the first byte of a mobile reply.
    private static final int TELEMETRY = 1, LAST_EVENT = 2, PREVIOUS_EVENT = 3, COMMAND_REPLY = 4, PC_REPLY = 5;
    private static final long RADIO_DELAY_MS = 30;

    public final String address;
    public final String pin;
    public final BluetoothDevice device;

    // The unit's state.
    public volatile boolean armed, alarm, engineRunning, ignition, remoteStarted, serviceMode, programmingMode;
    public volatile boolean tracking, engineBlocked, activeSecurity, heater, parkingLights;
    public volatile boolean frontLeftDoorOpen, frontRightDoorOpen, rearLeftDoorOpen, rearRightDoorOpen, trunkOpen, hoodOpen;
    public volatile int engineTemperature = 20, interiorTemperature = 18, outsideTemperature = 12;
    public volatile int fuel = 60, rpm, speed, gsmLevel = 4;
    public volatile float voltage = 12.6f;
    public volatile double latitude = 55.75, longitude = 37.62;
    /** Seconds since 2000-01-01 on the unit's clock; set by the app's time sync, it runs on from then. */
    public volatile int clock;
    // When the clock was set, and its time of the unit's last change, which its records carry (as the cloud's dtime).
    private volatile long clockSetAt = System.currentTimeMillis();
    private volatile int changed;
    /** The unit's id, the one the cloud knows it by; it names itself with it in every reply. */
    public volatile int id;
    /** The mode it advertises: BASE, BOOT (firmware loader) or PAIRING (accepts a new phone). */
    public volatile PairingMode mode = PairingMode.BASE;
    /** Whether it keeps a bond with a phone (advertised beside the mode). */
    public volatile boolean bonded;
    /** Settings table the unit keeps (read and written over the PC channel). */
    public volatile byte[] settings = new byte[1400];
    /** Every frame the unit accepted, in order, as the app wrote it. */
    public final List<byte[]> receivedFrames = java.util.Collections.synchronizedList(new ArrayList<>());

    private final List<byte[]> eventLog = new ArrayList<>();
    private int historyCursor;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private int mtu = 23;

    private StandInAlarmUnit(BluetoothAdapter adapter, String address, String pin) {
        this.address = address;
        this.pin = pin;
        this.device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName("Alarm " + address.substring(address.length() - 5));
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setCreatedBond(true);
        shadow.setGattConnectionInterceptor(this::accept);
        radio.scheduleWithFixedDelay(this::watchBond, RADIO_DELAY_MS, RADIO_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    // The shadow marks the phone's bond when the app calls createBond(); the unit keeps it too, and
    // the system's broadcast of the new bond state goes out as Android sends it.
    private int bondState = BluetoothDevice.BOND_NONE;
    private void watchBond() {
        int now = device.getBondState();
        if (now == bondState) return;
        bondState = now;
        bonded = now == BluetoothDevice.BOND_BONDED;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, now));
    }

    /** Puts a unit behind the address, reachable through the adapter the app uses. */
    public static StandInAlarmUnit install(BluetoothAdapter adapter, String address, String pin) {
        return new StandInAlarmUnit(adapter, address, pin);
    }

    /** Advertises the alarm service to every scan running on the adapter's LE scanner. */
    public void advertise(BluetoothAdapter adapter) {
        ScanRecord record = ScanRecordParser.withService(device.getName(), BluetoothUuids.serviceUuid,
                new byte[] {(byte) mode.ordinal(), (byte) (bonded ? 1 : 0)});
        ScanResult result = new ScanResult(device, 0x01, 1, 1, 0, ScanResult.TX_POWER_NOT_PRESENT, -60, 0, record, System.nanoTime());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        // The shadow hands stored results only to scans started later; a scan already running hears it now.
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            if (scan.scanCallback() != null && (scan.scanFilters().isEmpty() || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                scan.scanCallback().onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    public synchronized void closeAllDoors() {
        frontLeftDoorOpen = frontRightDoorOpen = rearLeftDoorOpen = rearRightDoorOpen = trunkOpen = hoodOpen = false;
    }

    // A new GATT client: offer the service, wrap the app's callback, connect after the radio delay.
    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        BluetoothGattService service = new BluetoothGattService(BluetoothUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BluetoothUuids.writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(BluetoothUuids.characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        tx.addDescriptor(new BluetoothGattDescriptor(BluetoothUuids.descriptorUuid,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(tx);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(tx);
        synchronized (this) {
            gatt = newGatt;
            app = shadow.getGattCallback();
            notify = tx;
            incoming.reset();
        }
        shadow.setGattCallback(new Radio());
        radio.schedule(() -> newGatt.connect(), RADIO_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    // Between the shadow GATT and the app's callback: each event reaches the app after the radio
    // delay, and what the app writes reaches the unit.
    private final class Radio extends BluetoothGattCallback {
        private void later(Runnable event) {
            radio.schedule(event, RADIO_DELAY_MS, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            later(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            later(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            mtu = newMtu;
            later(() -> app.onMtuChanged(g, newMtu, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            later(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] chunk = characteristic.getValue().clone();
            later(() -> {
                app.onCharacteristicWrite(g, characteristic, status);
                receive(chunk);
            });
        }
    }

    // Joins written chunks into frames: 0x02, length (2, LE), code, data, CRC (2, LE) of all but 0x02.
    private synchronized void receive(byte[] chunk) {
        incoming.write(chunk, 0, chunk.length);
        byte[] bytes = incoming.toByteArray();
        int start = 0;
        while (bytes.length - start >= 6) {
            if (bytes[start] != 2) {
                start++;
                continue;
            }
            int length = (bytes[start + 1] & 0xFF) | (bytes[start + 2] & 0xFF) << 8;
            if (bytes.length - start < length + 6) {
                break;
            }
            byte[] covered = Arrays.copyOfRange(bytes, start + 1, start + 4 + length);
            int crc = (bytes[start + 4 + length] & 0xFF) | (bytes[start + 5 + length] & 0xFF) << 8;
            if (crc16(covered) == crc) {
                receivedFrames.add(Arrays.copyOfRange(bytes, start, start + length + 6));
                handle(bytes[start + 3] & 0xFF, Arrays.copyOfRange(bytes, start + 4, start + 4 + length));
                start += length + 6;
            } else {
                start++;
            }
        }
        incoming.reset();
        incoming.write(bytes, start, bytes.length - start);
    }

    private void handle(int code, byte[] data) {
        if (code != CONTROL || data.length < 2) {
            return;
        }
        int command = data[0] & 0xFF;
        byte[] args = Arrays.copyOfRange(data, 2, data.length);
        switch (command) {
            case 255: // current state
                send(TELEMETRY, record(0, 0));
                return;
            case 254: // last event
                historyCursor = eventLog.size() - 1;
                send(LAST_EVENT, historyCursor >= 0 ? eventLog.get(historyCursor) : new byte[32]);
                return;
            case 253: // previous event
                historyCursor--;
                send(PREVIOUS_EVENT, historyCursor >= 0 ? eventLog.get(historyCursor) : new byte[32]);
                return;
            case 224: // PC channel: the settings table
                send(PC_REPLY, pc(args));
                return;
            default:
                int result = control(command, args);
                send(COMMAND_REPLY, new byte[]{(byte) command, (byte) result});
                if (result == 0) {
                    send(TELEMETRY, record(0, 0));
                }
        }
    }

    // Applies one control command; 0 means done, 1 refused, 2 unknown.
    private synchronized int control(int command, byte[] args) {
        switch (command) {
            case 1: armed = true; log(1); return 0;
            case 2: armed = false; alarm = false; log(2); return 0;
            case 4:
                if (engineRunning) return 1;
                engineRunning = ignition = remoteStarted = true; rpm = 850; log(4); return 0;
            case 8:
                if (!engineRunning) return 1;
                engineRunning = ignition = remoteStarted = false; rpm = 0; log(5); return 0;
            case 16: tracking = true; log(14); return 0;
            case 32: tracking = false; log(15); return 0;
            case 17: activeSecurity = true; log(32); return 0;
            case 18: activeSecurity = false; log(33); return 0;
            case 21: heater = true; log(35); return 0;
            case 22: heater = false; log(36); return 0;
            case 23: return 0; // beep
            case 36: parkingLights = true; return 0;
            case 35: trunkOpen = true; log(17); return 0;
            case 40: serviceMode = !serviceMode; log(serviceMode ? 7 : 41); return 0;
            case 41:
                if (armed || args.length < 4 || !pin.equals(pinOf(args))) return 1;
                programmingMode = true; log(29); return 0;
            case 42: programmingMode = false; return 0;
            case 241:
                if (args.length < 4) return 1;
                changed = clock = ByteBuffer.wrap(args).order(ByteOrder.LITTLE_ENDIAN).getInt();
                clockSetAt = System.currentTimeMillis(); return 0;
            case 33: case 34: case 64: case 128: return 0;
            default: return 2;
        }
    }

    // The PIN travels one digit a byte, 0 sent as 10.
    private static String pinOf(byte[] args) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(args[i] == 10 ? 0 : args[i]);
        }
        return text.toString();
    }

    // The settings table on its way: read out in numbered packages, or written in numbered frames.
    private byte[] reading = new byte[0];
    private int readPackages, writeSize, writeCrc;
    private ByteArrayOutputStream writing;

    // PC channel requests: [type, payload]; the reply is [response code, data], fields little-endian.
    private synchronized byte[] pc(byte[] packet) {
        if (packet.length == 0) {
            return new byte[]{(byte) 0xF0};
        }
        int type = packet[0] & 0xFF;
        ByteBuffer in = ByteBuffer.wrap(packet, 1, packet.length - 1).order(ByteOrder.LITTLE_ENDIAN);
        switch (type) {
            case 34: // read the settings table: its size and CRC first, then a package each empty request
                reading = settings.clone();
                readPackages = 0;
                return ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0xA2).putInt(reading.length).putInt(crc16(reading)).array();
            case 0xFF: { // the next package: number (from 1), length, up to 56 bytes
                int from = readPackages * 56;
                if (from >= reading.length) return new byte[]{(byte) 0xF0};
                int length = Math.min(56, reading.length - from);
                readPackages++;
                return ByteBuffer.allocate(length + 6).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x80).putInt(readPackages).put((byte) length).put(reading, from, length).array();
            }
            case 2: // a new table announced (size, CRC): taken only in programming mode, that is after the PIN
                if (!programmingMode || in.remaining() < 8) return new byte[]{(byte) 0x82, 5};
                writeSize = in.getInt();
                writeCrc = in.getInt();
                writing = new ByteArrayOutputStream();
                return new byte[]{(byte) 0x82, 0};
            case 0: // one frame of it: number, length, data
                if (writing != null && in.remaining() >= 5) {
                    in.getInt();
                    byte[] data = new byte[Math.min(in.get() & 0xFF, in.remaining())];
                    in.get(data);
                    writing.write(data, 0, data.length);
                }
                return new byte[]{(byte) 0xF1};
            case 16: { // how the write went: 0 when the whole table came with its CRC; the unit keeps it
                byte[] table = writing == null ? new byte[0] : writing.toByteArray();
                boolean complete = writing != null && table.length == writeSize && crc16(table) == writeCrc;
                if (complete) settings = table;
                writing = null;
                return new byte[]{(byte) 0x90, (byte) (complete ? 0 : 1)};
            }
            default:
                return new byte[]{(byte) 0xF0}; // unsupported
        }
    }

    private void log(int eventType) {
        changed = clock + (int) ((System.currentTimeMillis() - clockSetAt) / 1000);
        eventLog.add(record(eventType, 0));
    }

    // A 32-byte telemetry record of the current state, in the layout the app's record parser reads.
    private synchronized byte[] record(int eventType, int eventCode) {
        ByteBuffer r = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        r.putInt(changed);
        r.put((byte) eventType).put((byte) eventCode);
        r.put(bits(armed, alarm, engineRunning, ignition, remoteStarted, false, serviceMode, programmingMode));
        r.put(bits(false, false, false, true, true, tracking, engineBlocked, false));
        r.put(bits(false, false, false, false, false, false, false, parkingLights));
        r.put(bits(false, false, frontLeftDoorOpen, frontRightDoorOpen, rearLeftDoorOpen, rearRightDoorOpen, trunkOpen, hoodOpen));
        r.put((byte) 0).put((byte) 0);
        r.put(bits(heater, activeSecurity, false, false, false, false, false, false));
        r.putShort((short) rpm).put((byte) speed);
        r.put((byte) engineTemperature).put((byte) interiorTemperature).put((byte) outsideTemperature).put((byte) fuel);
        int tenths = Math.round(voltage * 10);
        r.put((byte) (tenths % 10)).put((byte) (tenths / 10)).put((byte) gsmLevel);
        r.putInt((int) Math.round(latitude * 1_000_000)).putInt((int) Math.round(longitude * 1_000_000));
        r.put((byte) 0);
        return r.array();
    }

    private static byte bits(boolean... flags) {
        int value = 0;
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) value |= 1 << i;
        }
        return (byte) value;
    }

    // Sends one mobile reply frame: [type, id (4, LE), body], pack index 0, in MTU-sized notifications.
    private void send(int type, byte[] body) {
        byte[] data = ByteBuffer.allocate(body.length + 5).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) type).putInt(id).put(body).array();
        ByteBuffer frame = ByteBuffer.allocate(data.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) 2).putShort((short) data.length).put((byte) MOBILE_REPLY).putShort((short) 0).put(data);
        frame.putShort((short) crc16(Arrays.copyOfRange(frame.array(), 1, data.length + 6)));
        byte[] bytes = frame.array();
        int piece = Math.max(mtu - 3, 20);
        for (int offset = 0; offset < bytes.length; offset += piece) {
            byte[] part = Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + piece));
            radio.schedule(() -> notifyApp(part), RADIO_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void notifyApp(byte[] part) {
        BluetoothGattCallback callback;
        synchronized (this) {
            callback = app;
            notify.setValue(part);
        }
        callback.onCharacteristicChanged(gatt, notify);
    }

    // CRC-16/CCITT (polynomial 0x1021, start 0xFFFF), as the unit's firmware computes it.
    static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    // Builds the advertisement's scan record: flags, the complete 128-bit service UUID, the name and
    // manufacturer data (company 0xFFFF, the test id) holding the mode and the bond flag.
    static final class ScanRecordParser {
        static ScanRecord withService(String name, UUID service, byte[] state) {
            byte[] nameBytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ByteBuffer adv = ByteBuffer.allocate(3 + 18 + 2 + nameBytes.length + 4 + state.length).order(ByteOrder.LITTLE_ENDIAN);
            adv.put((byte) 2).put((byte) 0x01).put((byte) 0x06);
            adv.put((byte) 17).put((byte) 0x07)
                    .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
            adv.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
            adv.put((byte) (state.length + 3)).put((byte) 0xFF).putShort((short) 0xFFFF).put(state);
            try {
                return (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) adv.array());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
