/*
 * Value object carrying a device id and a service pin string. equals and hashCode cover both
 * fields, and the pin must be non-null so hashCode can call pin.hashCode directly.
 */
package app.device.param;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDeviceServicePinParam {
    public final long deviceId;
    public final String pin;

    public SaveDeviceServicePinParam(long deviceId, String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.deviceId = deviceId;
        this.pin = pin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveDeviceServicePinParam)) {
            return false;
        }
        SaveDeviceServicePinParam saveDeviceServicePinParam = (SaveDeviceServicePinParam) other;
        // Pins compare with String equality, so any difference in case or whitespace makes two
        // params unequal.
        return this.deviceId == saveDeviceServicePinParam.deviceId && Intrinsics.areEqual(this.pin, saveDeviceServicePinParam.pin);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.deviceId) * 31) + this.pin.hashCode();
    }

    @Override
    public String toString() {
        return "SaveDeviceServicePinParam(deviceId=" + this.deviceId + ", pin=" + this.pin + ')';
    }
}
