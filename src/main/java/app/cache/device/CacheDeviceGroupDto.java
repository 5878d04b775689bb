/*
 * Caches a named group of device profiles, with id, name, description and the member list mapped
 * by Gson. equals and hashCode include the list. Two groups therefore match only when their lists
 * match element by element, in the same order, under the element type's own equals.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CacheDeviceGroupDto implements Serializable {

	@SerializedName("id")
	private final Long                          id;
	@SerializedName("name")
	private       String                        name;
	@SerializedName("description")
	private final String                        description;
	@SerializedName("devices")
	private final List<CacheRemoteDeviceProfileDto> devices;

	public CacheDeviceGroupDto(Long id, String name, String description, List<CacheRemoteDeviceProfileDto> devices) {
		this.id = id;
		this.name = name;
		this.description = description;
		// The list passed in is stored as is, and getDevices returns that same reference. Changes
		// made through either side show up in this group and in its hash.
		this.devices = devices;
	}

	public final List<CacheRemoteDeviceProfileDto> getDevices() {
		return devices;
	}

	public final Long getId() {
		return id;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceGroupDto)) return false;

		CacheDeviceGroupDto that = (CacheDeviceGroupDto) other;

		if (!Intrinsics.areEqual(id, that.id)) return false;
		if (!Intrinsics.areEqual(name, that.name)) return false;
		if (!Intrinsics.areEqual(description, that.description)) return false;
		if (!Intrinsics.areEqual(devices, that.devices)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (devices != null ? devices.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceGroupDto(id=" + id + ", name=" + name + ", description=" + description + ", devices=" + devices + ')';
	}
}
