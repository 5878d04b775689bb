/*
 * Identifies a Bluetooth device by its address string alone, so equality, hashing and the text
 * form all depend on that one field.
 */
package app.bluetooth.model;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDeviceInfo {
    public final String address;

    public BluetoothDeviceInfo(String address) {
        super();
        this.address = address;
    }

    /**
     * Two instances are equal only when their addresses are equal, with both null also counting as
     * equal through Intrinsics.areEqual; no other state is compared.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BluetoothDeviceInfo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.address, ((BluetoothDeviceInfo) object).address)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.address.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BluetoothDeviceInfo(address=");
        sb.append(this.address);
        sb.append(')');
        return sb.toString();
    }
}
