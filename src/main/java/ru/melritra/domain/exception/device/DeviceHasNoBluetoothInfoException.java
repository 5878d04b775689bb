/*
 * Throwable whose message is the given message; only the device id is null-checked and then
 * dropped, so a null message passes through as the message.
 */
package ru.melritra.domain.exception.device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceHasNoBluetoothInfoException extends Throwable {

    public DeviceHasNoBluetoothInfoException(
            final String deviceId,
            final String message
    ) {
        super(checkDeviceId(deviceId, message));
    }

    private static String checkDeviceId(final String deviceId, final String message) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return message;
    }

}
