/*
 * Immutable group summary that matches DeviceGroup in shape, but refers to its members only by
 * Long ids instead of full profiles. The constructor rejects null for the name, the description
 * and the id list. equals, hashCode and toString cover all four fields in the same order, so two
 * summaries are equal only when their ids, texts and id lists match in order.
 */
package app.device.group;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShortDeviceGroupInfo {
    public final long id;
    public final String name;
    public final String description;
    /**
     * The id list is kept by reference as given. Duplicate or null elements are not rejected, and
     * later changes to the list alter equality and the hash.
     */
    public final List<Long> devicesId;

    public ShortDeviceGroupInfo(long id, String name, String description, List<Long> devicesId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(devicesId, "devicesId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.devicesId = devicesId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortDeviceGroupInfo)) {
            return false;
        }
        ShortDeviceGroupInfo shortDeviceGroupInfo = (ShortDeviceGroupInfo) obj;
        // The id check comes first, so a mismatch on the cheap primitive ends the comparison
        // early.
        if (this.id != shortDeviceGroupInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shortDeviceGroupInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shortDeviceGroupInfo.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.devicesId, shortDeviceGroupInfo.devicesId);
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.id) * 31;
        int nameHash = (this.name.hashCode() + idHash) * 31;
        int descriptionHash = (this.description.hashCode() + nameHash) * 31;
        // The fold matches DeviceGroup's. An id hash of 1, with name, description and list hashes
        // of 0, gives 31, then 961, then 29791, plus 0 for the list.
        return this.devicesId.hashCode() + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShortDeviceGroupInfo(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", devicesId=");
        builder.append(this.devicesId);
        builder.append(')');
        return builder.toString();
    }
}
