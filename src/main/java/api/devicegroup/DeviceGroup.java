/*
 * Holds one device group as read from JSON by Gson, with each field filled from the key named in
 * its SerializedName, so "descr" lands in description and "devices_count" in devicesCount. The
 * class has no setters, so values come only from deserialization. Only id, name and description
 * have getters. equals, hashCode and toString all cover the same eight fields in declaration
 * order, which keeps equal groups hashing alike.
 */
package api.devicegroup;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** data class of device group dto */
public final class DeviceGroup {
  //devicegroup id
  @SerializedName("id") private Long id;
  //devicegroup name
  @SerializedName("name") private String name;
  //devicegroup description
  @SerializedName("descr")private String description;
  //devicegroup devices count in this group
  @SerializedName("devices_count")private Integer devicesCount;
  //devicegroup sort number int
  @SerializedName("sort")private Integer sort;
  //devicegroup color
  @SerializedName("color")private Long color;
  //user id
  @SerializedName("user_id")private Long userId;
  //time created group
  @SerializedName("created_time")private Long createdTime;

  /**
   * Returns the value read from the "descr" key, or null when the key was absent.
   */
  public final String getDescription() {
    return description;
  }

  public final Long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  /**
   * Two groups are equal only if all eight fields match under the null-safe Intrinsics.areEqual,
   * so groups that differ only in devicesCount or createdTime are not equal.
   */
  @Override public boolean equals(Object other$) {
    if (this == other$) return true;
    if (!(other$ instanceof DeviceGroup)) return false;

    DeviceGroup other = (DeviceGroup) other$;

    if (!Intrinsics.areEqual(this.id, other.id)) return false;
    if (!Intrinsics.areEqual(this.name, other.name)) return false;
    if (!Intrinsics.areEqual(this.description, other.description)) return false;
    if (!Intrinsics.areEqual(this.devicesCount, other.devicesCount)) return false;
    if (!Intrinsics.areEqual(this.sort, other.sort)) return false;
    if (!Intrinsics.areEqual(this.color, other.color)) return false;
    if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
    if (!Intrinsics.areEqual(this.createdTime, other.createdTime)) return false;

    return true;
  }

  /**
   * Folds the fields in the same order as equals, with a null field counting as 0. With id 1 and
   * every other field null, 1 is multiplied by 31 seven times, and the int wraps to 1742810335.
   */
  @Override public int hashCode() {

    int result = 0;

    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
    result = 31 * result + (this.devicesCount == null ? 0 : this.devicesCount.hashCode());
    result = 31 * result + (this.sort == null ? 0 : this.sort.hashCode());
    result = 31 * result + (this.color == null ? 0 : this.color.hashCode());
    result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
    result = 31 * result + (this.createdTime == null ? 0 : this.createdTime.hashCode());
    return result;
  }

  /**
   * The text starts with "ApiDeviceGroup" rather than the class name, which matters when searching
   * logs.
   */
  @Override public String toString() {
    return new StringBuilder("ApiDeviceGroup(id=")
        .append(id).append(", name=")
        .append(name).append(", description=")
        .append(description).append(", devicesCount=")
        .append(devicesCount).append(", sort=")
        .append(sort).append(", color=")
        .append(color).append(", userId=")
        .append(userId).append(", createdTime=")
        .append(createdTime).append(')').toString();
  }
}
