/*
 * Carries the outcome of one characteristic operation: the bytes involved, the characteristic's
 * UUID and its OperationStatus.
 */
package app.bluetooth.model;

import java.util.UUID;

public final class CharacteristicData {
    public final byte[] bytes;
    public final OperationStatus operationStatus;
    public final UUID uuid;

    public CharacteristicData(byte[] bytes, UUID uuid, OperationStatus operationStatus) {
        super();
        this.bytes = bytes;
        this.uuid = uuid;
        this.operationStatus = operationStatus;
    }
}
