/*
 * Value passed to MenuFragment.setData. Its constructor throws for any null string argument but
 * stores none of its values, so an instance carries no data. deviceId is a primitive long and is
 * not checked.
 */
package app.settings.menu.load;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeviceInfo {

    public UserDeviceInfo(String email, String firstName, String secondName, String deviceName, String deviceModel, long deviceId, String devicePhotoUrl) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(devicePhotoUrl, "devicePhotoUrl");
    }
}
