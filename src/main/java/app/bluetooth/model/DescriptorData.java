/*
 * Pairs a GATT descriptor with the OperationStatus of the operation on it, so callers receive both
 * together.
 */
package app.bluetooth.model;

import android.bluetooth.BluetoothGattDescriptor;

public final class DescriptorData {
    public final BluetoothGattDescriptor descriptor;
    public final OperationStatus operationStatus;

    public DescriptorData(BluetoothGattDescriptor descriptor, OperationStatus operationStatus) {
        super();
        this.descriptor = descriptor;
        this.operationStatus = operationStatus;
    }
}
