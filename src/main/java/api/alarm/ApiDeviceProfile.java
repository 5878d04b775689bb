/*
 * Gson fills one instance per profile object, mapping each key named in a @SerializedName
 * annotation onto its field after calling the no-argument constructor. Keys missing from the JSON
 * leave every boxed field null and the primitive id at 0, so callers of the getters must expect
 * null for every value except getDeviceId. equals, hashCode and toString all cover the same
 * sixteen fields, which keeps equal profiles hashing alike; a field added later needs to go into
 * all three.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class holding a device profile returned by the API
 */

public final class ApiDeviceProfile {

    /**
     * Primitive long, so a profile whose JSON lacks the id key gets 0 rather than null;
     * getDeviceId returns it.
     */
    @SerializedName("id")
    private long id ;

    @SerializedName("name")
    private String name ;

    @SerializedName("model")
    private String model ;

    @SerializedName("type")
    private String type ;

    @SerializedName("photo")
    private String photoUrl ;

    /**
     * Boxed Boolean with three states: true, false, or null when is_shared is absent or JSON null;
     * unboxing the getter's result into a boolean throws NullPointerException on null.
     */
    @SerializedName("is_shared")
    private Boolean isShared ;

    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("start_ownership")
    private String startOwnershipDate ;

    @SerializedName("owner_id")
    private Long ownerId ;

    @SerializedName("fuel_tank")
    private Integer fuelTank ;

    @SerializedName("phone")
    private String phone ;

    @SerializedName("phone1")
    private String phone1 ;

    @SerializedName("active_sim")
    private Integer activeSim ;

    /**
     * Nested object built by Gson; profile equality and hashing depend on this type's own equals
     * and hashCode.
     */
    @SerializedName("features")
    private DeviceFeatures deviceFeatures ;

    @SerializedName("permissions")
    private DevicePermissions devicePermissions ;

    @SerializedName("firmware")
    private String firmware ;

    @SerializedName("voice_version")
    private String voiceVersion ;

    /**
     * Gson builds instances through this constructor and then sets the fields reflectively; a
     * profile created directly in code has every field at its default.
     */
    public ApiDeviceProfile() { }

    public final Integer getActiveSim() {
        return activeSim ;
    }

    public final DeviceFeatures getDeviceFeatures() {
        return deviceFeatures ;
    }

    public final String getFirmware() {
        return firmware;
    }

    public final long getDeviceId() {
        return id ;
    }

    public final String getModel() {
        return model ;
    }

    public final String getName() {
        return name ;
    }

    public final Long getOwnerId() {
        return ownerId ;
    }

    public final String getPhone() {
        return phone ;
    }

    public final String getPhone1() {
        return phone1 ;
    }

    public final String getPhotoUrl() {
        return photoUrl ;
    }

    public final String getStartOwnershipDate() {
        return startOwnershipDate ;
    }

    public final String getType() {
        return type ;
    }

    public final String getVoiceVersion() {
        return voiceVersion ;
    }

    public final Boolean getIsShared() {
        return isShared ;
    }

    /**
     * Compares the sixteen fields in declaration order and stops at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so a
     * profile with name null equals only another whose name is also null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiDeviceProfile)) {
            return false;
        }
        ApiDeviceProfile other = (ApiDeviceProfile)object;
        // id is primitive, so plain == compares values without boxing.
        if (!(id == other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShared, other.isShared)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOwnershipDate, other.startOwnershipDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, other.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelTank, other.fuelTank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone1, other.phone1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeSim, other.activeSim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceFeatures, other.deviceFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devicePermissions, other.devicePermissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmware, other.firmware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceVersion, other.voiceVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with Long.hashCode(id), which folds the high 32 bits into the low ones, then for each
     * further field multiplies by 31 and adds its hash, with null adding 0. Example: id 5 and
     * every other field null gives 5 multiplied by 31 fifteen times; int overflow wraps silently,
     * which a hash tolerates.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (model == null ? 0 : model.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (photoUrl == null ? 0 : photoUrl.hashCode());
        result = result * 31 + (isShared == null ? 0 : isShared.hashCode());
        result = result * 31 + (startOwnershipDate == null ? 0 : startOwnershipDate.hashCode());
        result = result * 31 + (ownerId == null ? 0 : ownerId.hashCode());
        result = result * 31 + (fuelTank == null ? 0 : fuelTank.hashCode());
        result = result * 31 + (phone == null ? 0 : phone.hashCode());
        result = result * 31 + (phone1 == null ? 0 : phone1.hashCode());
        result = result * 31 + (activeSim == null ? 0 : activeSim.hashCode());
        result = result * 31 + (deviceFeatures == null ? 0 : deviceFeatures.hashCode());
        result = result * 31 + (devicePermissions == null ? 0 : devicePermissions.hashCode());
        result = result * 31 + (firmware == null ? 0 : firmware.hashCode());
        result = result * 31 + (voiceVersion == null ? 0 : voiceVersion.hashCode());
        return result;
    }

    /**
     * Builds a one-line debug form; null fields print as the text null, since StringBuilder.append
     * of a null reference appends that word. The ownership date appears under the label
     * startOwnerShipDate.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApiDeviceProfile(id=");
        b.append(id);
        b.append(", name=");
        b.append(name);
        b.append(", model=");
        b.append(model);
        b.append(", type=");
        b.append(type);
        b.append(", photoUrl=");
        b.append(photoUrl);
        b.append(", isShared=");
        b.append(isShared);
        b.append(", startOwnerShipDate=");
        b.append(startOwnershipDate);
        b.append(", ownerId=");
        b.append(ownerId);
        b.append(", fuelTank=");
        b.append(fuelTank);
        b.append(", phone=");
        b.append(phone);
        b.append(", phone1=");
        b.append(phone1);
        b.append(", activeSim=");
        b.append(activeSim);
        b.append(", deviceFeatures=");
        b.append(deviceFeatures);
        b.append(", devicePermissions=");
        b.append(devicePermissions);
        b.append(", firmware=");
        b.append(firmware);
        b.append(", voiceVersion=");
        b.append(voiceVersion);
        b.append(')');
        return b.toString();
    }
}
