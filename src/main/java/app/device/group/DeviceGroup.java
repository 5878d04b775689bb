/*
 * Immutable named group of devices, holding an id, a name, a description and a list of full
 * RemoteDeviceProfile entries. The constructor rejects null for every reference argument. equals,
 * hashCode and toString all cover the four fields, so two groups are equal only when their ids,
 * texts and device lists all match element by element.
 */
package app.device.group;

import app.device.config.RemoteDeviceProfile;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceGroup {
    public final long id;
    public final String name;
    public final String description;
    /**
     * The list is stored as passed, not copied, so changing it elsewhere changes this group's
     * equality, hash and text.
     */
    public final List<RemoteDeviceProfile> devices;

    public DeviceGroup(long id, String name, String description, List<RemoteDeviceProfile> devices) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.id = id;
        this.name = name;
        this.description = description;
        this.devices = devices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGroup)) {
            return false;
        }
        DeviceGroup deviceGroup = (DeviceGroup) obj;
        // The primitive id is compared first, so groups with different ids return false before any
        // string or list is compared.
        if (this.id != deviceGroup.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, deviceGroup.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.devices, deviceGroup.devices);
    }

    @Override
    public int hashCode() {
        // The hash folds the fields left to right, multiplying by 31 at each step. With an id hash
        // of 0, a name hash of 1, a description hash of 2 and a devices hash of 3: (1 + 0) * 31 =
        // 31, (2 + 31) * 31 = 1023, and the result is 1023 + 3 = 1026. Overflow wraps silently.
        int idHash = Long.hashCode(this.id) * 31;
        int nameHash = (this.name.hashCode() + idHash) * 31;
        int descriptionHash = (this.description.hashCode() + nameHash) * 31;
        return this.devices.hashCode() + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceGroup(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", devices=");
        builder.append(this.devices);
        builder.append(')');
        return builder.toString();
    }
}
