/*
 * Flattens a DeviceAccountInfo into a DeviceProfileData. The device and account fields are copied
 * across, and from the GSM info only the current SIM is kept. The email argument is always an
 * empty string.
 */
package app.main.deviceaccount;

import app.base.mapping.Mapper;

public final class DeviceProfileMapper extends Mapper<DeviceProfileData, DeviceAccountInfo> {

    @Override
    public DeviceProfileData map(DeviceAccountInfo o2) {

        // Each field is read from the SIM at index currentSim only when that index is below the
        // list size. For example, with two SIMs and currentSim 1 the second SIM's values are used,
        // but with currentSim 2 all three fields become "". An empty number then hides the phone
        // row in the menu.
        GsmInfo gsmInfo = new GsmInfo(
                o2.deviceProfile.getDeviceGsmInfo().sims.size() > o2.deviceProfile.getDeviceGsmInfo().currentSim ? o2.deviceProfile.getDeviceGsmInfo().sims.get(o2.deviceProfile.getDeviceGsmInfo().currentSim).simNumber : "",
                o2.deviceProfile.getDeviceGsmInfo().sims.size() > o2.deviceProfile.getDeviceGsmInfo().currentSim ? o2.deviceProfile.getDeviceGsmInfo().sims.get(o2.deviceProfile.getDeviceGsmInfo().currentSim).balance : "",
                o2.deviceProfile.getDeviceGsmInfo().sims.size() > o2.deviceProfile.getDeviceGsmInfo().currentSim ? o2.deviceProfile.getDeviceGsmInfo().sims.get(o2.deviceProfile.getDeviceGsmInfo().currentSim).currency : ""
        );
        return new DeviceProfileData(
                o2.deviceProfile.getDevice().getId(),
                o2.deviceProfile.getDevice().getName(),
                o2.deviceProfile.getDevice().getModel(),
                o2.deviceProfile.getPhotoUrl(),
                o2.deviceProfile.getDeviceFirmwareInfo().baseFirmwareVersion,
                gsmInfo,
                o2.account.accountId,
                "",
                o2.account.firstName,
                o2.account.secondName,
                o2.account.balance,
                o2.deviceProfile.getDeviceFeatures().notificationSupport,
                o2.deviceProfile.getOwnerId() == o2.account.accountId
        );
    }
}
