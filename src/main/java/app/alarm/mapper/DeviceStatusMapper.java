/*
 * Builds a device profile for the app from an API device profile. Every nullable API field is
 * given a default (empty string, 0 or false). Feature flags, SIM numbers, Bluetooth support and
 * firmware details are split out into their own objects. The photo id is turned into an avatar
 * URL.
 */
package app.alarm.mapper;

import api.alarm.ApiDeviceProfile;
import app.base.mapping.Mapper;
import app.device.bluetooth.BluetoothFeatures;
import app.device.config.RemoteDeviceProfile;
import app.device.firmware.DeviceFirmwareInfo;
import app.device.model.AlarmType;
import app.device.model.Device;
import app.device.model.DeviceFeatures;
import app.device.sim.DeviceSimInfo;
import app.device.sim.SimInfo;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusMapper extends Mapper<RemoteDeviceProfile, ApiDeviceProfile> {

    @Override
    public RemoteDeviceProfile map(ApiDeviceProfile o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        long deviceId = o.getDeviceId();
        String name = o.getName();
        AlarmType.Companion companion = AlarmType.Companion;
        String type = o.getType();
        // A null type is swapped for an empty string so that the membership test below can run.
        if (type == null) {
            type = "";
        }
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(type, "type");
        String model = o.getModel();
        // The type becomes ALARM only when it is one of AlarmType.alarmTypeNames; any other type
        // becomes UNKNOWN. The last Device argument is always empty here.
        Device device = new Device(deviceId, name, ArraysKt.contains(AlarmType.alarmTypeNames, type) ? AlarmType.ALARM : AlarmType.UNKNOWN, model == null ? "" : model, "");
        String photoId = o.getPhotoUrl();
        // The base URL comes from the system property cloud.base_url, with a built-in fallback.
        // Photo id "abc" gives base + "images/avatars/abc.jpg"; a null id gives no URL.
        String photo = photoId == null ? "" : System.getProperty("cloud.base_url", "https://cloud.telematics.example/") + "images/avatars/" + photoId + ".jpg";
        // The id "default" still gets a URL, but this flag tells the caller to use a placeholder
        // instead.
        boolean usePlaceholder = Intrinsics.areEqual(o.getPhotoUrl(), "default");
        Boolean shared = o.getIsShared();
        boolean isShared = shared == null ? false : shared.booleanValue();
        Long ownerId = o.getOwnerId();
        long ownerId1 = ownerId == null ? 0 : ownerId.longValue();
        String startOwnershipDate = o.getStartOwnershipDate();
        if (startOwnershipDate == null) {
            startOwnershipDate = "";
        }
        // Each flag is true only when the features block exists and its field equals 1. With
        // heater 1 and sensors 0, heater is true and sensors is false. The last argument records
        // only whether the features block was present.
        DeviceFeatures deviceFeatures = new DeviceFeatures(
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getKeepAlive() != null && o.getDeviceFeatures().getKeepAlive().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getAutostart() != null && o.getDeviceFeatures().getAutostart().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getHeater() != null && o.getDeviceFeatures().getHeater().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getConnection() != null && o.getDeviceFeatures().getConnection().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getSensors() != null && o.getDeviceFeatures().getSensors().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getNotification() != null && o.getDeviceFeatures().getNotification().intValue() == 1,
                o.getDeviceFeatures() == null ? false : o.getDeviceFeatures().getSchedule() != null && o.getDeviceFeatures().getSchedule().intValue() == 1,
                o.getDeviceFeatures() == null ? false : Intrinsics.areEqual(o.getDeviceFeatures().getCustomPhones(), 1),
                o.getDeviceFeatures() == null ? false : Intrinsics.areEqual(o.getDeviceFeatures().getObdCodes(), 1),
                o.getDeviceFeatures() != null
        );
        // Up to two SIM entries are built, the primary phone first. They carry only the number,
        // with empty balance and currency.
        ArrayList simList = new ArrayList();
        String phone = o.getPhone();
        if (phone != null) {
            simList.add(new SimInfo(phone, "", ""));
        }
        String phone1 = o.getPhone1();
        if (phone1 != null) {
            simList.add(new SimInfo(phone1, "", ""));
        }
        Integer activeSim = o.getActiveSim();
        // A missing active-SIM index defaults to 0, even when the SIM list is empty.
        DeviceSimInfo sim = new DeviceSimInfo(simList, activeSim == null ? 0 : activeSim.intValue());
        Number bluetooth = o.getDeviceFeatures() == null ? null : o.getDeviceFeatures().getBluetooth();
        // Bluetooth counts as supported only when the feature value is 1.
        BluetoothFeatures bluetooth1 = new BluetoothFeatures(bluetooth != null && bluetooth.intValue() == 1, "");
        String firmware = o.getFirmware();
        if (firmware == null) {
            firmware = "";
        }
        String voiceVersion = o.getVoiceVersion();
        DeviceFirmwareInfo firmware1 = new DeviceFirmwareInfo(firmware, voiceVersion == null ? "" : voiceVersion);
        // The fourth argument is always false in this mapper.
        return new RemoteDeviceProfile(device, photo, usePlaceholder, false, isShared, ownerId1, startOwnershipDate, deviceFeatures, sim, bluetooth1, firmware1);
    }

}
