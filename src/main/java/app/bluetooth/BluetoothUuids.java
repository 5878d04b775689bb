/*
 * Holds the fixed UUIDs for a Bluetooth GATT service, its characteristic, a descriptor and the
 * characteristic that is written to. All four are parsed once when the class loads and do not
 * change afterwards.
 */
package app.bluetooth;

import java.util.UUID;

public final class BluetoothUuids {
    public static final UUID characteristicUuid;
    public static final UUID descriptorUuid;
    public static final UUID serviceUuid;
    public static final UUID writeUuid;

    static {
        // A malformed string here would fail class loading rather than a later call.
        UUID id = UUID.fromString("00000004-cb9e-c5be-2316-6278917f8a2f");
        serviceUuid = id;
        id = UUID.fromString("00004001-cb9e-c5be-2316-6278917f8a2f");
        characteristicUuid = id;
        id = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        descriptorUuid = id;
        id = UUID.fromString("00004002-cb9e-c5be-2316-6278917f8a2f");
        writeUuid = id;
        // Parsed but not kept.
        UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002a50-0000-1000-8000-00805f9b34fb");
    }
}
