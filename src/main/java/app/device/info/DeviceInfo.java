package app.device.info;

import kotlin.jvm.internal.Intrinsics;

/* Информация об устройстве */

public final class DeviceInfo {
    public final long id;
    /* имя устройства */
    public final String name;
    /* модель устройства */
    public final String model;
    /* URL фотографии устройства */
    public final String photoUrl;
    /* Информация о сим-картах */
    public final SimInfo gsmInfo;
    /**
     * Filled from the profile's deviceFeatures.notificationSupport by DeviceInfoMapper (the profile
     * holds no other enabled flag).
     */
    public final boolean enabled;

    public DeviceInfo(long id, String deviceName, String deviceModel, String devicePhotoUrl, String firmwareVersion,
            SimInfo gsmInfo, boolean enabled) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(devicePhotoUrl, "devicePhotoUrl");
        Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
        Intrinsics.checkNotNullParameter(gsmInfo, "gsmInfo");
        // Fields are assigned only after all five reference arguments have passed through j.e.
        this.id = id;
        name = deviceName;
        model = deviceModel;
        photoUrl = devicePhotoUrl;
        this.gsmInfo = gsmInfo;
        this.enabled = enabled;
    }
}
