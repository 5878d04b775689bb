package app.ui.formatting;

import app.base.mapping.Mapper;

import app.device.config.RemoteDeviceProfile;

import app.device.list.DeviceProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceProfileMapper extends Mapper<DeviceProfileItem, RemoteDeviceProfile> {
    @Override // app.base.mapping.Mapper
    public DeviceProfileItem map(RemoteDeviceProfile o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        // The three SIM fields read sims at index currentSim only when the list is longer than
        // that index; otherwise each is "". For example, currentSim 1 with a single SIM gives
        // empty phone, operator and balance. The sixth argument is always false.
        return new DeviceProfileItem(
                o2.device.id,
                o2.device.name,
                o2.device.type,
                o2.device.model,
                o2.isOnline,
                false,
                o2.photoUrl,
                o2.startOwnerShipDate,
                o2.deviceBluetoothFeatures.first,
                !kotlin.text.StringsKt.isBlank(o2.device.bluetoothAddress),
                o2.device.bluetoothAddress,
                o2.deviceFeatures.hasGsm,
                o2.deviceGsmInfo.sims.size() > o2.deviceGsmInfo.currentSim ? o2.deviceGsmInfo.sims.get(o2.deviceGsmInfo.currentSim).phoneNumber : "",
                o2.deviceGsmInfo.sims.size() > o2.deviceGsmInfo.currentSim ? o2.deviceGsmInfo.sims.get(o2.deviceGsmInfo.currentSim).operatorName : "",
                o2.deviceGsmInfo.sims.size() > o2.deviceGsmInfo.currentSim ? o2.deviceGsmInfo.sims.get(o2.deviceGsmInfo.currentSim).balance : "",
                32);
    }
}
