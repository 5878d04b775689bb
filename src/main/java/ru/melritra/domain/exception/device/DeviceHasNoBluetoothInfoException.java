package ru.melritra.domain.exception.device;

import x.q.b.j;

public final class DeviceHasNoBluetoothInfoException extends Throwable {

    public DeviceHasNoBluetoothInfoException(
            final String deviceId,
            final String message
    ) {
        super(checkDeviceId(deviceId, message));
    }

    /**
     * Only deviceId goes to j.e. message is returned unchanged, and deviceId is not kept.
     */
    private static String checkDeviceId(final String deviceId, final String message) {
        j.e(deviceId, "deviceId");
        return message;
    }

}
