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
        // empty phone, balance and currency. The sixth argument is always false.
        java.util.List<app.device.sim.SimInfo> sims = o2.getDeviceGsmInfo().sims;
        int currentSim = o2.getDeviceGsmInfo().currentSim;
        String bluetoothAddress = o2.getDevice().getBluetoothAddress();
        // The device features hold no GSM flag, so the archived flag is always false.
        return new DeviceProfileItem(
                o2.getDevice().getId(),
                o2.getDevice().getName(),
                o2.getDevice().getType(),
                o2.getDevice().getModel(),
                o2.isOnline(),
                false,
                o2.getPhotoUrl(),
                o2.getStartOwnerShipDate(),
                o2.getDeviceBluetoothFeatures().bluetoothSupport,
                !kotlin.text.StringsKt.isBlank(bluetoothAddress),
                bluetoothAddress,
                false,
                sims.size() > currentSim ? sims.get(currentSim).simNumber : "",
                sims.size() > currentSim ? sims.get(currentSim).balance : "",
                sims.size() > currentSim ? sims.get(currentSim).currency : "");
    }
}
