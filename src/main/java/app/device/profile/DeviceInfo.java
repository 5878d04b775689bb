/*
 * Immutable value holding one device's display data: an active flag plus name, photo URL and
 * number strings.
 */
package app.device.profile;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final boolean active;
    public final String name;
    public final String photoUrl;
    public final String number;

    public DeviceInfo(boolean active, String deviceName, String devicePhotoUrl, String deviceNumber) {
        // The three strings must be non-null; a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(devicePhotoUrl, "devicePhotoUrl");
        Intrinsics.checkNotNullParameter(deviceNumber, "deviceNumber");
        this.active = active;
        this.name = deviceName;
        this.photoUrl = devicePhotoUrl;
        this.number = deviceNumber;
    }
}
