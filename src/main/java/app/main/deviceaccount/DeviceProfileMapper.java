package app.main.deviceaccount;

import app.base.mapping.Mapper;

/**
 * Flattens DeviceAccountInfo into the values the profile menu renders.
 */
public final class DeviceProfileMapper extends Mapper<DeviceProfileData, DeviceAccountInfo> {

    @Override
    public DeviceProfileData map(DeviceAccountInfo o2) {

        // Each field falls back to "" when currentSim is not below the SIM count. For example,
        // with 2 SIMs and currentSim 2, all three fields are "" rather than an index error.
        GsmInfo gsmInfo = new GsmInfo(
                o2.deviceProfile.deviceGsmInfo.sims.size() > o2.deviceProfile.deviceGsmInfo.currentSim ? o2.deviceProfile.deviceGsmInfo.sims.get(o2.deviceProfile.deviceGsmInfo.currentSim).simNumber : "",
                o2.deviceProfile.deviceGsmInfo.sims.size() > o2.deviceProfile.deviceGsmInfo.currentSim ? o2.deviceProfile.deviceGsmInfo.sims.get(o2.deviceProfile.deviceGsmInfo.currentSim).balance : "",
                o2.deviceProfile.deviceGsmInfo.sims.size() > o2.deviceProfile.deviceGsmInfo.currentSim ? o2.deviceProfile.deviceGsmInfo.sims.get(o2.deviceProfile.deviceGsmInfo.currentSim).currency : ""
        );
        return new DeviceProfileData(
                o2.deviceProfile.device.id,
                o2.deviceProfile.device.name,
                o2.deviceProfile.device.model,
                o2.deviceProfile.photoUrl,
                o2.deviceProfile.deviceFirmwareInfo.first,
                gsmInfo,
                o2.account.accountId,
                "",
                o2.account.firstName,
                o2.account.secondName,
                o2.account.balance,
                o2.deviceProfile.deviceFeatures.premium,
                o2.deviceProfile.deviceFeatures.premium
        );
    }
}
