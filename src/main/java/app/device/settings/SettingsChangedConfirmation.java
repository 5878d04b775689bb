/*
 * Value object carrying one device id, with equality, hash and text based only on that id.
 */
package app.device.settings;

public final class SettingsChangedConfirmation {
    public final long deviceId;

    public SettingsChangedConfirmation(long deviceId) {
        this.deviceId = deviceId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsChangedConfirmation)) {
            return false;
        }
        return this.deviceId == ((SettingsChangedConfirmation) obj).deviceId;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for example ids 1 and 4294967296 both
        // hash to 1.
        return Long.hashCode(this.deviceId);
    }

    public String toString() {
        return "SettingsChangedConfirmation(deviceId=" + this.deviceId + ')';
    }
}
