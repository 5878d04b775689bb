/*
 * Holds a photo string, a status and error text read by Gson, with getters for the photo and error
 * text and value equality over all three fields.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAvatar {
    /**
     * The photo is kept exactly as the JSON string, and nothing here decodes it.
     */
    @SerializedName("photo")
    private String photo;
    @SerializedName("status")
    private String status;
    @SerializedName("error_text")
    private String errorText;

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getPhoto() {
        return this.photo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // This one check covers both null and type: anything that is not a DeviceAvatar, including
        // null, is unequal.
        if (!(o instanceof DeviceAvatar)) { return false; }

        DeviceAvatar other = (DeviceAvatar)o;

        if (!Intrinsics.areEqual(this.photo, other.photo)) { return false; }
        if (!Intrinsics.areEqual(this.status, other.status)) { return false; }
        if (!Intrinsics.areEqual(this.errorText, other.errorText)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is null-checked here. status is added after the running value has already
        // been multiplied by 31.
        int result = (this.photo == null) ? 0 : this.photo.hashCode();
        result *= 31;
        result = (((this.status == null) ? 0 : this.status.hashCode()) + result) * 31;

        // Example: with photo and status null and errorText "a" (hash 97), the running value stays
        // 0, so the result is 97.
        return result + ((this.errorText == null) ? 0 : this.errorText.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ApiDeviceAvatar(photo=").append(this.photo)
                .append(", status=").append(this.status).append(", error=")
                .append(this.errorText).append(')').toString();
    }
}
