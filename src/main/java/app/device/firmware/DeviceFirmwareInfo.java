/*
 * Immutable value pairing a base firmware version string with a voice firmware version string. The
 * constructor rejects null for either one. equals, hashCode and toString each use both fields in
 * the same order, so two instances with identical strings compare equal and hash alike.
 */
package app.device.firmware;


import kotlin.jvm.internal.Intrinsics;

public final class DeviceFirmwareInfo {
    public final String baseFirmwareVersion;
    public final String voiceFirmwareVersion;

    /**
     * checkNotNullParameter throws on a null argument, which lets hashCode call hashCode on both
     * fields without null checks.
     */
    public DeviceFirmwareInfo(String baseFirmwareVersion, String voiceFirmwareVersion) {
        Intrinsics.checkNotNullParameter(baseFirmwareVersion, "baseFirmwareVersion");
        Intrinsics.checkNotNullParameter(voiceFirmwareVersion, "voiceFirmwareVersion");
        this.baseFirmwareVersion = baseFirmwareVersion;
        this.voiceFirmwareVersion = voiceFirmwareVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceFirmwareInfo)) {
            return false;
        }
        DeviceFirmwareInfo deviceFirmwareInfo = (DeviceFirmwareInfo) obj;
        if (!Intrinsics.areEqual(this.baseFirmwareVersion, deviceFirmwareInfo.baseFirmwareVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.voiceFirmwareVersion, deviceFirmwareInfo.voiceFirmwareVersion);
    }

    @Override
    public int hashCode() {
        // The base hash is weighted by 31, so order matters: base hash 1 and voice hash 2 give 2 +
        // 31 = 33, while swapping the strings gives 1 + 62 = 63.
        return this.voiceFirmwareVersion.hashCode() + (this.baseFirmwareVersion.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceFirmwareInfo(baseFirmwareVersion=");
        builder.append(this.baseFirmwareVersion);
        builder.append(", voiceFirmwareVersion=");
        return builder.append(this.voiceFirmwareVersion).append(')').toString();
    }
}
