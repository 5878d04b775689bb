/*
 * An immutable snapshot that combines one device's profile with the account it belongs to.
 * DeviceProfileMapper fills it from a DeviceAccountInfo. Every stored field is final, so a changed
 * profile needs a new instance.
 */
package app.main.deviceaccount;

public final class DeviceProfileData {
    public final long deviceId;
    public final String deviceName;
    public final String deviceModel;
    public final String devicePhotoUrl;
    /**
     * Holds only the current SIM, or empty strings when the mapper found none.
     */
    public final GsmInfo gsmInfo;
    public final long lastSeen;
    public final String accountFirstName;
    public final String accountSecondName;
    public final String accountBalance;
    public final boolean isPremium;
    /**
     * Set by the mapper when the device's owner id equals the account id.
     */
    public final boolean isOwner;

    // firmwareVersion and accountEmail are accepted but not stored
    public DeviceProfileData(
            long deviceId,
            String deviceName,
            String deviceModel,
            String devicePhotoUrl,
            String firmwareVersion,
            GsmInfo gsmInfo,
            long lastSeen,
            String accountEmail,
            String accountFirstName,
            String accountSecondName,
            String accountBalance,
            boolean isPremium,
            boolean isOwner
    ) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.devicePhotoUrl = devicePhotoUrl;
        this.gsmInfo = gsmInfo;
        this.lastSeen = lastSeen;
        this.accountFirstName = accountFirstName;
        this.accountSecondName = accountSecondName;
        this.accountBalance = accountBalance;
        this.isPremium = isPremium;
        this.isOwner = isOwner;
    }
}
