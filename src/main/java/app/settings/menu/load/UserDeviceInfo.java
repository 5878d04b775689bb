package app.settings.menu.load;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeviceInfo {

    /**
     * None of the arguments is stored in a field, so an instance carries no readable state.
     */
    public UserDeviceInfo(String email, String firstName, String secondName, String deviceName, String deviceModel, long deviceId, String devicePhotoUrl) {
        Intrinsics.e(email, "email");
        Intrinsics.e(firstName, "firstName");
        Intrinsics.e(secondName, "secondName");
        Intrinsics.e(deviceName, "deviceName");
        Intrinsics.e(deviceModel, "deviceModel");
        Intrinsics.e(devicePhotoUrl, "devicePhotoUrl");
    }
}
