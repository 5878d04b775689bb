/*
 * Converts a remote device profile into the DeviceInfo shown in the UI. It copies the device id,
 * name, model, photo and firmware fields. It also builds a SimInfo from the number, balance and
 * currency of the currently selected SIM.
 */
package app.device.info;

import app.base.mapping.Mapper;
import app.device.config.RemoteDeviceProfile;
import app.device.sim.DeviceSimInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoMapper extends Mapper<DeviceInfo, RemoteDeviceProfile> {
    @Override
    public DeviceInfo map(RemoteDeviceProfile o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        DeviceSimInfo deviceSimInfo = o2.getDeviceGsmInfo();
        // Takes the SIM at index currentSim only when the list is long enough, otherwise an empty
        // string. For example, with two SIMs a currentSim of 1 gives the second SIM, while a
        // currentSim of 2 gives "". Balance and currency use the same guard.
        String simNumber = deviceSimInfo.sims.size() > deviceSimInfo.currentSim ? o2.getDeviceGsmInfo().sims.get(deviceSimInfo.currentSim).simNumber : "";
        DeviceSimInfo deviceSimInfo2 = o2.getDeviceGsmInfo();
        String balance = deviceSimInfo2.sims.size() > deviceSimInfo2.currentSim ? o2.getDeviceGsmInfo().sims.get(deviceSimInfo2.currentSim).balance : "";
        DeviceSimInfo deviceSimInfo3 = o2.getDeviceGsmInfo();
        return new DeviceInfo(o2.getDevice().getId(),
                o2.getDevice().getName(),
                o2.getDevice().getModel(),
                o2.getPhotoUrl(),
                o2.getDeviceFirmwareInfo().baseFirmwareVersion,
                new SimInfo(simNumber, balance, deviceSimInfo3.sims.size() > deviceSimInfo3.currentSim ? o2.getDeviceGsmInfo().sims.get(deviceSimInfo3.currentSim).currency : ""),
                o2.getDeviceFeatures().notificationSupport
        );
    }
}
