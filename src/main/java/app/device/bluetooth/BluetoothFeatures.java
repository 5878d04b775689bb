/*
 * Immutable value that pairs a Bluetooth support flag with an address string, with equality and
 * hashing over both fields together.
 */
package app.device.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothFeatures {
    public final boolean bluetoothSupport;
    public final String address;

    public BluetoothFeatures(boolean bluetoothSupport, String address) {
        // The Kotlin check throws at construction on a null address, so equals and hashCode can
        // read the field without a guard.
        Intrinsics.checkNotNullParameter(address, "address");
        this.bluetoothSupport = bluetoothSupport;
        this.address = address;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothFeatures)) {
            return false;
        }
        BluetoothFeatures bluetoothFeatures = (BluetoothFeatures) obj;
        if (this.bluetoothSupport != bluetoothFeatures.bluetoothSupport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, bluetoothFeatures.address)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int supportHash = this.bluetoothSupport ? 1 : 0;
        // The hash is the address hash plus 31 times the flag; for example, flag true and address
        // hash 5 give 5 + 31 = 36.
        return this.address.hashCode() + (supportHash * 31);
    }

    public String toString() {
        // The printed label reads DeviceBluetoothFeatures, not the class name.
        StringBuilder builder = new StringBuilder("DeviceBluetoothFeatures(bluetoothSupport=");
        builder.append(this.bluetoothSupport);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(')');
        return builder.toString();
    }
}
